/*
 * Drives the blur and motion-blur editors under Robolectric with native graphics, then checks the
 * pixels of what EditOptions shows afterwards. Each job test opens EditOptions, taps a category,
 * follows the started activity, works its controls and hands the result back. sharpest measures
 * blur as the largest step between neighbouring pixels in a row band. farthest measures unblur as
 * the largest difference from the original along a row. One test only runs Blur's lifecycle with
 * consent stored, then waits past the interstitial delay.
 */
package com.dalladex.beauty;

import static com.dalladex.beauty.AppHarness.distance;
import static com.dalladex.beauty.AppHarness.follow;
import static com.dalladex.beauty.AppHarness.handBack;
import static com.dalladex.beauty.AppHarness.openEditor;
import static com.dalladex.beauty.AppHarness.ring;
import static com.dalladex.beauty.AppHarness.settle;
import static com.dalladex.beauty.AppHarness.shot;
import static com.dalladex.beauty.AppHarness.shown;
import static com.dalladex.beauty.AppHarness.stroke;
import static com.dalladex.beauty.AppHarness.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.SeekBar;
import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J34 focus blur and J35 motion blur from the editor, and the blur brush's unblur. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BlurJobsTest {

  @Before
  public void setUp() throws Exception {
    // Runs before each test, so each one starts from the harness's known state and not from
    // whatever an earlier test left.
    AppHarness.reset();
  }

  /** Largest colour step between horizontal neighbours in a row band: a blur lowers it. */
  static int sharpest(Bitmap b, int top, int bottom) {
    // Starting at 0 means a band of identical pixels scores 0.
    int most = 0;
    // Samples every second row from top up to but not including bottom: with top 795 and bottom
    // 805 that is rows 795, 797, 799, 801 and 803.
    for (int y = top; y < bottom; y += 2) {
      // x runs to width - 3, so x + 1 reaches at most width - 2 and neither the first nor the last
      // column is read.
      for (int x = 1; x < b.getWidth() - 2; x++) {
        int p = b.getPixel(x, y);
        int q = b.getPixel(x + 1, y);
        most = Math.max(most, distance(p, q));
      }
    }
    return most;
  }

  /** A horizontal stroke across the photo's body (the blue block with light sides) at the given height. */
  static void paintAcrossBody(Blur blur, int y) {
    int w = blur.drawingView.getWidth();
    // Adds the brush offset to the finger's height so that the painted row is y rather than the
    // row under the finger.
    float fingerY = y + blur.offsetDistance;
    float[][] line = new float[21][];
    // 21 points from 10% to 90% of the width: 0.1 + 20 × 0.04 = 0.9.
    for (int i = 0; i <= 20; i++) {
      line[i] = new float[] {w * 0.1f + i * w * 0.04f, fingerY};
    }
    stroke(blur.drawingView, line);
    // Lets the view finish drawing the stroke before any pixel is read.
    settle();
  }

  @Test
  public void j34_focusBlurPaintsBlur() throws Exception {
    EditOptions edit = openEditor(EditOptions.class);
    tap(edit, R.id.blur_activity);
    Blur blur = follow(edit);
    assertNotNull(blur);
    shot(blur, "j34-blur");
    int h = blur.sourceBitmap.getHeight();

    tap(blur, R.id.zoom_blur);
    // Zoom mode makes a drag pan the picture, so the brush must be chosen before painting.
    assertTrue("zoom pans instead of painting", blur.drawingView.panZoomMode);
    tap(blur, R.id.brush);
    assertEquals(View.VISIBLE, blur.seekbarLayout.getVisibility());
    blur.brushSeekBar.setProgress(60);
    // Offset progress 10 gives offsetDistance 60, which the next assertion pins and
    // paintAcrossBody adds to the finger's height.
    blur.offsetSeekBar.setProgress(10);
    assertEquals(60, blur.offsetDistance);
    tap(blur, R.id.blur);
    ((SeekBar) blur.findViewById(R.id.intensity_seekbar)).setProgress(30);
    // Paints at 80% of the height and leaves the band at 60% alone as the sharp reference.
    paintAcrossBody(blur, (int) (h * 0.8f));
    tap(blur, R.id.done);

    handBack(blur, edit);
    Bitmap result = shown(edit.galleryImage);
    assertEquals(blur.sourceBitmap.getWidth(), result.getWidth());
    int painted = sharpest(result, (int) (h * 0.8f) - 5, (int) (h * 0.8f) + 5);
    int untouched = sharpest(result, (int) (h * 0.6f) - 5, (int) (h * 0.6f) + 5);
    // Integer halving: an untouched score of 200 needs a painted score below 100.
    assertTrue("painted band blurred: " + painted + " vs " + untouched, painted < untouched / 2);
  }

  /** Largest colour difference between two pictures along the middle of a row. */
  static int farthest(Bitmap a, Bitmap b, int y) {
    int most = 0;
    // Only the middle two thirds of the row are compared: for width 400, x runs from 66 to 331.
    for (int x = a.getWidth() / 6; x < a.getWidth() * 5 / 6; x++) {
      int p = a.getPixel(x, y);
      int q = b.getPixel(x, y);
      most = Math.max(most, distance(p, q));
    }
    return most;
  }

  /** Unblur paints the original pixels back over a blurred stroke. */
  @Test
  public void blurUnblurRestoresOriginal() throws Exception {
    EditOptions edit = openEditor(EditOptions.class);
    tap(edit, R.id.blur_activity);
    Blur blur = follow(edit);
    shot(blur, "j34-unblur"); // the brush paints only on a view that has been drawn
    int y = (int) (blur.sourceBitmap.getHeight() * 0.8f);
    // Kept so the drawing view's canvasBitmap can be compared against the picture before painting.
    Bitmap original = blur.sourceBitmap;
    blur.offsetSeekBar.setProgress(10);
    tap(blur, R.id.blur);
    ((SeekBar) blur.findViewById(R.id.intensity_seekbar)).setProgress(30);
    paintAcrossBody(blur, y);
    // The first stroke must at least halve sharpness on the drawing view's bitmap before unblur is
    // tried.
    assertTrue(sharpest(blur.drawingView.canvasBitmap, y - 5, y + 5) < sharpest(original, y - 5, y + 5) / 2);
    tap(blur, R.id.un_blur);
    // The same row is stroked again, now with the unblur brush, over the blurred band.
    paintAcrossBody(blur, y);
    int restored = farthest(original, blur.drawingView.canvasBitmap, y);
    // A largest difference below 30 counts as the original colours being back.
    assertTrue("restored " + restored, restored < 30);
  }

  /** Leaving Blur within the two seconds before a cached interstitial shows: nothing shows, nothing breaks. */
  @Test
  public void leaveBeforeTheInterstitialShows() throws Exception {
    // Stores consent as given, so the ad path is not stopped by missing consent before the timing
    // is tested.
    AdmobConsent.sharedPreferences_consent = AppHarness.context().getSharedPreferences("AdmobConsent", 0);
    AdmobConsent.sharedPreferences_consent.edit().putBoolean("consent", true).commit();
    // The harness hands back a flag array; shown[0] is read after the wait.
    boolean[] shown = AppHarness.cachedInterstitial();
    // The activity is set up and then paused, stopped and destroyed at once, inside the delay.
    Robolectric.buildActivity(Blur.class, new Intent(AppHarness.context(), Blur.class)
        .putExtra("image_Uri", AppHarness.photoDir())).setup().pause().stop().destroy();
    // 2500 ms runs past the two-second delay, so a late show would have set the flag.
    AppHarness.idle(2500);
    assertFalse(shown[0]);
  }

  @Test
  public void j35_motionBlurTrail() throws Exception {
    EditOptions edit = openEditor(EditOptions.class);
    tap(edit, R.id.motion_blur_activity);
    MotionBlur motion = follow(edit);
    assertNotNull(motion);
    tap(motion, R.id.help_new);
    shot(motion, "j35-motion");
    Bitmap photo = motion.originalBitmap;
    int w = photo.getWidth();
    int h = photo.getHeight();
    // 40 points on a circle round the head at (w/2, h/3), with a radius of 0.2 × width.
    float[][] head = ring(w / 2f, h / 3f, w * 0.2f, 40);

    // The lasso is the first child of cropView, which is why the stroke goes there.
    stroke(motion.cropView.getChildAt(0), head);
    settle();
    assertNotNull("the lasso cuts the head out", motion.motionBitmap);
    assertEquals(View.VISIBLE, motion.motionEffectLayout.getVisibility());
    tap(motion, R.id.motion_blur);
    // After motion_blur, layer 15 draws the very bitmap held in blurredBitmap.
    assertSame("the copies behind the cut-out are blurred", motion.blurredBitmap,
        ((BitmapDrawable) motion.layerImageViews[15].getDrawable()).getBitmap());
    tap(motion, R.id.reset);
    assertNull(motion.motionBitmap);
    // Reset both drops the cut and hides the effect controls, so a second lasso starts from
    // nothing.
    assertEquals(View.INVISIBLE, motion.motionEffectLayout.getVisibility());

    stroke(motion.cropView.getChildAt(0), head);
    settle();
    // After a reset, layer 15 again gets alpha 65.
    assertEquals("the new trail fades as the first did", 65, motion.layerImageViews[15].getImageAlpha());
    tap(motion, R.id.motion_draw);
    motion.offsetSeekBar.setProgress(20);
    // Rotation 0 with offset 20 sends the trail sideways, to the right of the head.
    motion.rotationSeekBar.setProgress(0);
    shot(motion, "j35-motion-trail");
    tap(motion, R.id.done);

    handBack(motion, edit);
    Bitmap result = shown(edit.galleryImage);
    // The head's copies now trail to its right, over what was light background.
    int most = 0;
    // Starts 10 px past the lasso's right edge (w/2 + 0.2w) at the head's row, so the head itself
    // is not scanned.
    for (int x = (int) (w / 2f + w * 0.2f + 10); x < w; x++) {
      int p = result.getPixel(x, h / 3);
      // Red minus blue is high on the red head's copies and low on the light background.
      most = Math.max(most, Color.red(p) - Color.blue(p));
    }
    // The baseline is the original photo's last column on the same row.
    int background = Color.red(photo.getPixel(w - 1, h / 3)) - Color.blue(photo.getPixel(w - 1, h / 3));
    // The trail must be at least 40 redder than the plain background.
    assertTrue("trail right of the head: " + most + " vs " + background, most > background + 40);
  }
}
