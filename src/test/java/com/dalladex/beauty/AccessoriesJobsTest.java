/*
 * Opens EditOptions on the harness photo, enters the accessories screen it starts, adds one
 * bundled item from each of six categories and checks the overlay view each time. Sunglasses (the
 * first category) are also tinted, faded, flipped and dragged. The necklace (the second) must sit
 * at the photo's centre. After done, the answer is handed back to EditOptions, and its picture
 * must hold clearly more non-photo pixels than before. foreign and matrixY are shared helpers that
 * read those pixels and the overlay's placement.
 */
package com.dalladex.beauty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** J28 through EditOptions; holds the overlay checks the editor tests share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccessoriesJobsTest {

  @Before
  public void setUp() throws Exception {
    AppHarness.reset();
  }

  /** J28: each category's bundled item (no face here, so the no-face placement), sunglasses tinted, faded, flipped, moved. */
  @Test
  public void accessories() throws Exception {
    EditOptions edit = AppHarness.openEditor(EditOptions.class);
    // Baseline count, so the final check proves the accessories reached EditOptions' own picture.
    int before = foreign(AppHarness.shown(edit.galleryImage));
    AppHarness.tap(edit, R.id.accessories);
    // The test opens the exact intent EditOptions started for a result, so the extras it passes
    // are kept.
    ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
    assertEquals(72, started.requestCode);
    Accessories accessories = AppHarness.open(started.intent);
    AppHarness.shot(accessories, "accessories");
    ImageView overlay = accessories.findViewById(R.id.imageview_addStyles);
    int[] categories = {R.id.sunglasses, R.id.necklace, R.id.bangles, R.id.crown, R.id.rings, R.id.earring};
    int[] items = {R.id.first, R.id.second, R.id.third, R.id.fourth};
    for (int i = 0; i < categories.length; i++) {
      AppHarness.tap(accessories, categories[i]);
      assertEquals(View.VISIBLE, accessories.findViewById(R.id.Category_layout).getVisibility());
      // items[i % 4] gives categories 0 to 3 the first to fourth item; rings (4) and earring (5)
      // wrap to first and second.
      AppHarness.tap(accessories, items[i % 4]);
      assertNotNull(((BitmapDrawable) overlay.getDrawable()).getBitmap());
      if (i == 0) {
        AppHarness.tap(accessories, R.id.colour);
        ViewGroup colours = (ViewGroup) ((ViewGroup) accessories.findViewById(R.id.hair_color_scroll)).getChildAt(0);
        // The scroll view's single child holds the swatches; the fourteenth one is clicked.
        colours.getChildAt(13).performClick();
        assertNotNull(overlay.getColorFilter());
        ((SeekBar) accessories.findViewById(R.id.fade_seek)).setProgress(200);
        // Keep the reference: the flip must produce a new bitmap object, and assertNotSame
        // compares identity, not pixels.
        Bitmap unflipped = ((BitmapDrawable) overlay.getDrawable()).getBitmap();
        AppHarness.tap(accessories, R.id.flip);
        assertNotSame(unflipped, ((BitmapDrawable) overlay.getDrawable()).getBitmap());
        float y = matrixY(overlay);
        // A 60 px drag down in ten moves; the check below requires over 30 px, so the matrix must
        // follow at least half the finger's travel.
        AppHarness.dragBy(overlay, overlay.getWidth() / 2f, overlay.getHeight() / 2f, 0, 60);
        assertTrue("the sunglasses move", matrixY(overlay) > y + 30);
      }
      if (i == 1) {
        float[] m = new float[9];
        overlay.getImageMatrix().getValues(m);
        Bitmap item = ((BitmapDrawable) overlay.getDrawable()).getBitmap();
        // With no rotation the item's centre is translation + size × scale / 2 (m[2], m[0] across;
        // m[5], m[4] down). It must match half the photo bitmap's size within 1 px.
        assertEquals("the necklace sits mid-photo", accessories.bitmapWidth / 2f, m[2] + item.getWidth() * m[0] / 2, 1);
        assertEquals(accessories.bitmapHeight / 2f, m[5] + item.getHeight() * m[4] / 2, 1);
      }
      AppHarness.tap(accessories, R.id.done_style);
      // done_style clears the overlay, so each category starts empty.
      assertNull(((BitmapDrawable) overlay.getDrawable()).getBitmap());
    }
    AppHarness.tap(accessories, R.id.done);
    assertTrue(accessories.isFinishing());
    AppHarness.handBack(accessories, edit);
    assertTrue("six accessories in EditOptions", foreign(AppHarness.shown(edit.galleryImage)) > before + 100);
  }

  /**
   * Index 5 of a Matrix's nine values is its vertical translation.
   */
  static float matrixY(ImageView view) {
    float[] values = new float[9];
    view.getImageMatrix().getValues(values);
    return values[5];
  }

  /** Sampled pixels of none of AppHarness.photo's colours: what an overlay added. */
  static int foreign(Bitmap bitmap) {
    // The same three colours AppHarness.photo paints.
    int[] photo = {Color.rgb(235, 235, 220), Color.rgb(200, 60, 60), Color.rgb(40, 80, 180)};
    int count = 0;
    // Every fourth pixel each way; a 400 × 500 bitmap gives 100 × 125 = 12500 samples.
    for (int y = 0; y < bitmap.getHeight(); y += 4) {
      for (int x = 0; x < bitmap.getWidth(); x += 4) {
        int pixel = bitmap.getPixel(x, y);
        // Pixels under half alpha count as known, not as overlay.
        boolean known = Color.alpha(pixel) < 128;
        for (int colour : photo) {
          // A summed RGB difference under 40 still matches, so anti-aliased edges of the photo's
          // shapes are not counted.
          known |= AppHarness.distance(colour, pixel) < 40;
        }
        if (!known) {
          count++;
        }
      }
    }
    return count;
  }
}
