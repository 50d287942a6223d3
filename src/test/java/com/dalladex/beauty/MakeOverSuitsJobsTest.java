/*
 * Robolectric journeys through the makeover and suits editors, each started from EditOptions with
 * request code 73 and handed back at the end. The makeover test picks an item in all six
 * categories. On lipstick it also tints, zooms, tilts, fades and moves the item, and it cancels
 * the eyebrows item. It then opens BlendMish through the pimple eraser. It expects more foreign
 * pixels in EditOptions than before. The suits test chains Suits, HandCropView's lasso and
 * EraserImageSel. It counts suit-coloured and face-coloured pixels in the result with count. The
 * reset test expects the positive button of MakeOver's back dialog to restore the photo's exact
 * pixel count.
 */
package com.dalladex.beauty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import com.dalladex.beauty.EraseImageSelection.EraserImageSel;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MakeOverSuitsJobsTest {

  @Before
  public void setUp() throws Exception {
    AppHarness.reset();
  }

  /** J31: every category's item; lipstick tinted, zoomed, tilted, faded, moved; cancel; pimple eraser opens BlendMish; done. */
  @Test
  public void makeover() throws Exception {
    EditOptions edit = AppHarness.openEditor(EditOptions.class);
    // Baseline from AccessoriesJobsTest.foreign on the photo as first shown; the final assertion
    // needs more than 200 above it.
    int before = AccessoriesJobsTest.foreign(AppHarness.shown(edit.galleryImage));
    AppHarness.tap(edit, R.id.makeover);
    ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
    assertEquals(73, started.requestCode);
    MakeOver makeOver = AppHarness.open(started.intent);
    AppHarness.shot(makeOver, "makeover");
    ImageView overlay = makeOver.findViewById(R.id.imageview_addStyles);
    int[] categories = {R.id.lipstick, R.id.blush, R.id.eyebrows, R.id.eyelashes, R.id.eyelenses, R.id.eyeshadows};
    int[] items = {R.id.first, R.id.second, R.id.third, R.id.fourth};
    // items[i % 4] cycles the four slots: categories 0 to 5 get first, second, third, fourth, then
    // first and second again.
    for (int i = 0; i < categories.length; i++) {
      AppHarness.tap(makeOver, categories[i]);
      AppHarness.tap(makeOver, items[i % 4]);
      assertNotNull(((BitmapDrawable) overlay.getDrawable()).getBitmap());
      if (i == 0) {
        AppHarness.tap(makeOver, R.id.colour);
        ((ViewGroup) ((ViewGroup) makeOver.findViewById(R.id.hair_color_scroll)).getChildAt(0)).getChildAt(13).performClick();
        assertNotNull(overlay.getColorFilter());
        ((SeekBar) makeOver.findViewById(R.id.seekbar_zoom)).setProgress(6000);
        ((SeekBar) makeOver.findViewById(R.id.seekbar_x)).setProgress(60);
        ((SeekBar) makeOver.findViewById(R.id.fade_seek)).setProgress(180);
        // Matrix snapshot before tapping bottom, so the move can be checked as exactly 10 more on
        // MTRANS_Y with the scale kept at 0.6.
        float[] set = HairStylesJobsTest.values(overlay);
        AppHarness.tap(makeOver, R.id.bottom);
        float[] moved = HairStylesJobsTest.values(overlay);
        assertEquals(0.6, moved[Matrix.MSCALE_X], 0.01);
        assertEquals(set[Matrix.MTRANS_Y] + 10, moved[Matrix.MTRANS_Y], 0.5);
        assertEquals(15, overlay.getRotationX(), 0.1);
        assertEquals(215, overlay.getImageAlpha());
        // Flip comes after the matrix, rotation and alpha checks, so those values are read before
        // it acts.
        AppHarness.tap(makeOver, R.id.flip);
      }
      // The third category, eyebrows, is cancelled and must leave the overlay without a bitmap;
      // every other category is committed with done_style.
      if (i == 2) {
        AppHarness.tap(makeOver, R.id.cancel);
        assertNull(((BitmapDrawable) overlay.getDrawable()).getBitmap());
      } else {
        AppHarness.tap(makeOver, R.id.done_style);
      }
    }
    AppHarness.tap(makeOver, R.id.pimple_eraser);
    Intent blend = shadowOf(makeOver).getNextStartedActivity();
    assertEquals(BlendMish.class.getName(), blend.getComponent().getClassName());
    // image_Uri carries a directory, and temp_img.png must already exist in it when BlendMish is
    // started.
    assertTrue(new File(blend.getStringExtra("image_Uri"), "temp_img.png").isFile());
    AppHarness.tap(makeOver, R.id.done);
    assertTrue(makeOver.isFinishing());
    AppHarness.handBack(makeOver, edit);
    // Six committed items are expected to add more than 200 foreign pixels to what EditOptions
    // shows.
    assertTrue("makeup in EditOptions",
        AccessoriesJobsTest.foreign(AppHarness.shown(edit.galleryImage)) > before + 200);
  }

  /** J32: a suit, the face cut by a lasso, placed and erased over the suit, back in EditOptions. */
  @Test
  public void suits() throws Exception {
    EditOptions edit = AppHarness.openEditor(EditOptions.class);
    AppHarness.tap(edit, R.id.suits);
    ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
    assertEquals(73, started.requestCode);
    Suits suits = AppHarness.open(started.intent);
    AppHarness.shot(suits, "suits");
    GridView grid = suits.findViewById(R.id.gridView);
    // Clicks grid position 1 with id 1, which makes Suits start HandCropView for result.
    grid.performItemClick(grid.getChildAt(1), 1, 1);
    ShadowActivity.IntentForResult crop = shadowOf(suits).getNextStartedActivityForResult();
    // HandCropView receives its caller's name in activity_name as "Suits".
    assertEquals("Suits", crop.intent.getStringExtra("activity_name"));
    HandCropView hand = AppHarness.open(crop.intent);
    ViewGroup cropIt = hand.findViewById(R.id.crop_it);
    // The lasso surface is the last child of crop_it; the ring is centred a third of the way down,
    // with a radius of a quarter of the width, in 40 points.
    View lasso = cropIt.getChildAt(cropIt.getChildCount() - 1);
    AppHarness.stroke(lasso, AppHarness.ring(lasso.getWidth() / 2f, lasso.getHeight() / 3f, lasso.getWidth() / 4f, 40));
    AppHarness.tap(hand, R.id.done);
    // One second of idle time lets the crop finish before its result is handed back to Suits.
    AppHarness.idle(1000);
    AppHarness.handBack(hand, suits);

    // After the crop result, Suits has started EraserImageSel for result; that pending intent is
    // opened here.
    ShadowActivity.IntentForResult place = shadowOf(suits).getNextStartedActivityForResult();
    EraserImageSel eraser = AppHarness.open(place.intent);
    AppHarness.shot(eraser, "suits-place");
    AppHarness.tap(eraser, R.id.eraser);
    // The second child of rootLayout is the drawing surface; a ring of radius 20 erases a small
    // patch of the placed face.
    View canvas = ((ViewGroup) eraser.findViewById(R.id.rootLayout)).getChildAt(1);
    AppHarness.stroke(canvas, AppHarness.ring(canvas.getWidth() / 2f, canvas.getHeight() / 3f, 20, 40));
    AppHarness.tap(eraser, R.id.done_eraser);
    AppHarness.handBack(eraser, suits);
    // Suits finishes as soon as the eraser's result arrives, without a further tap.
    assertTrue(suits.isFinishing());

    AppHarness.handBack(suits, edit);
    Bitmap shown = AppHarness.shown(edit.galleryImage);
    // count samples one pixel in four, so more than 1000 suit samples means roughly 4000 pixels of
    // rgb(55, 71, 79).
    assertTrue("the suit", count(shown, Color.rgb(55, 71, 79)) > 1000);
    assertTrue("the face", count(shown, Color.rgb(200, 60, 60)) > 500);
  }

  /** Reset (back → Ok, MakeOverDialogListener) brings back the photo as opened, applied makeup and all. */
  @Test
  public void makeoverResetRestoresOriginal() throws Exception {
    MakeOver makeOver = AppHarness.openEditor(MakeOver.class);
    ImageView photo = makeOver.findViewById(R.id.hairstyle_imageview);
    // Baseline foreign count of the photo as opened in hairstyle_imageview.
    int plain = AccessoriesJobsTest.foreign(((BitmapDrawable) photo.getDrawable()).getBitmap());
    AppHarness.tap(makeOver, R.id.blush);
    AppHarness.tap(makeOver, R.id.first);
    AppHarness.tap(makeOver, R.id.done_style);
    assertTrue(AccessoriesJobsTest.foreign(((BitmapDrawable) photo.getDrawable()).getBitmap()) > plain + 100);
    AppHarness.tap(makeOver, R.id.back);
    // android.R.id.button1 is the positive (Ok) button of the latest dialog, the one raised by
    // back.
    ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    AppHarness.settle();
    // An exact match of the count, not just a drop, shows the blush is gone entirely.
    assertEquals(plain, AccessoriesJobsTest.foreign(((BitmapDrawable) photo.getDrawable()).getBitmap()));
  }

  /**
   * Visits every second row and column, so a 100 by 100 bitmap gives 2500 samples. A sample counts
   * if its alpha is above 200 and its distance to colour is under 30. An empty bitmap gives 0.
   */
  static int count(Bitmap bitmap, int colour) {
    int count = 0;
    for (int y = 0; y < bitmap.getHeight(); y += 2) {
      for (int x = 0; x < bitmap.getWidth(); x += 2) {
        int pixel = bitmap.getPixel(x, y);
        if (Color.alpha(pixel) > 200 && AppHarness.distance(colour, pixel) < 30) {
          count++;
        }
      }
    }
    return count;
  }
}
