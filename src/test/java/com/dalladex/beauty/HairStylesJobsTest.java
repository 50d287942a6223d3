/*
 * Covers the HairStyles editor reached from EditOptions. The first test places an overlay and
 * changes its colour, fade, flip, zoom and rotation, moves and stretches it with hold-to-repeat
 * buttons, places the two eyes, adds a cap and a tattoo, and hands the merged picture back. The
 * second test confirms a reset and checks that the photo returns to its state as opened. Transform
 * checks read the overlay's image matrix through values and angle, and hold presses a button for
 * half a second.
 */
package com.dalladex.beauty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HairStylesJobsTest {

  @Before
  public void setUp() throws Exception {
    AppHarness.reset();
  }

  /** J30: hairstyle set by colour, zoom, rotate, fade, flip, move, stretch; eyes L/R; caps; tattoo; done. */
  @Test
  public void hairStyles() throws Exception {
    EditOptions edit = AppHarness.openEditor(EditOptions.class);
    // The AccessoriesJobsTest.foreign count taken before editing is the baseline; once the hair,
    // cap and tattoo are merged, it must have grown by more than 500.
    int before = AccessoriesJobsTest.foreign(AppHarness.shown(edit.galleryImage));
    AppHarness.tap(edit, R.id.man_styles);
    ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
    // EditOptions starts HairStyles for result with request code 71.
    assertEquals(71, started.requestCode);
    HairStyles hair = AppHarness.open(started.intent);
    AppHarness.shot(hair, "hairstyles");
    ImageView overlay = hair.findViewById(R.id.imageview_addStyles);
    ImageView secondEye = hair.findViewById(R.id.second_img);

    AppHarness.tap(hair, R.id.hair_styles);
    AppHarness.tap(hair, R.id.first);
    AppHarness.tap(hair, R.id.colour);
    ((ViewGroup) ((ViewGroup) hair.findViewById(R.id.hair_color_scroll)).getChildAt(0)).getChildAt(13).performClick();
    ((SeekBar) hair.findViewById(R.id.fade_seek)).setProgress(200);
    AppHarness.tap(hair, R.id.flip);
    ((SeekBar) hair.findViewById(R.id.seekbar_zoom)).setProgress(5000);
    ((SeekBar) hair.findViewById(R.id.seekbar_rotate)).setProgress(120);
    float[] set = values(overlay);
    // Scale is the length of the matrix's first column, so rotation does not change it; zoom 5000
    // gives 0.5 here and zoom 4000 gives 0.4 later.
    assertEquals(0.5, Math.hypot(set[Matrix.MSCALE_X], set[Matrix.MSKEW_Y]), 0.01);
    // Rotate progress 120 must yield 30 degrees.
    assertEquals(30, angle(set), 1);
    hold(hair.findViewById(R.id.bottom));
    float[] moved = values(overlay);
    // Translate-y must grow during the hold on bottom, so the overlay moves down while the button
    // is held.
    assertTrue("the first press moves it", moved[Matrix.MTRANS_Y] > set[Matrix.MTRANS_Y]);
    assertEquals("a move keeps the rotation", 30, angle(moved), 1);
    int width = ((BitmapDrawable) overlay.getDrawable()).getBitmap().getWidth();
    hold(hair.findViewById(R.id.stretch_horizontal_inc));
    int stretched = ((BitmapDrawable) overlay.getDrawable()).getBitmap().getWidth();
    assertTrue("stretched", stretched > width);
    AppHarness.idle(500);
    // After the release and a further 500 ms, the width stays the same, so the repeat stops on
    // ACTION_UP.
    assertEquals("no stretch after release", stretched, ((BitmapDrawable) overlay.getDrawable()).getBitmap().getWidth());
    AppHarness.tap(hair, R.id.done_style);

    AppHarness.tap(hair, R.id.eyes);
    AppHarness.tap(hair, R.id.second);
    AppHarness.tap(hair, R.id.right_part);
    float[] left = values(overlay);
    ((SeekBar) hair.findViewById(R.id.seekbar_zoom)).setProgress(4000);
    // With the right eye chosen, the zoom slider changes only second_img, and the first overlay's
    // matrix stays exactly equal.
    assertArrayEquals("L/R picks the eye the slider sets", left, values(overlay), 0);
    assertEquals(0.4, values(secondEye)[Matrix.MSCALE_X], 0.01);
    AppHarness.tap(hair, R.id.cancel);
    // Cancel clears the second eye's bitmap but leaves a BitmapDrawable in place.
    assertNull(((BitmapDrawable) secondEye.getDrawable()).getBitmap());

    AppHarness.tap(hair, R.id.caps);
    AppHarness.tap(hair, R.id.third);
    AppHarness.tap(hair, R.id.done_style);
    AppHarness.tap(hair, R.id.tattoo);
    AppHarness.tap(hair, R.id.fourth);
    AppHarness.tap(hair, R.id.done);
    assertTrue(hair.isFinishing());
    AppHarness.handBack(hair, edit);
    assertTrue("hair, cap and tattoo in EditOptions",
        AccessoriesJobsTest.foreign(AppHarness.shown(edit.galleryImage)) > before + 500);
  }

  /** Reset (back → Ok, HairStylesDialogListener) brings back the photo as opened, merged styles and all. */
  @Test
  public void resetRestoresOriginal() throws Exception {
    HairStyles hair = AppHarness.openEditor(HairStyles.class);
    ImageView photo = hair.findViewById(R.id.hairstyle_imageview);
    Bitmap original = ((BitmapDrawable) photo.getDrawable()).getBitmap();
    int plain = AccessoriesJobsTest.foreign(original);
    AppHarness.tap(hair, R.id.hair_styles);
    AppHarness.tap(hair, R.id.first);
    AppHarness.tap(hair, R.id.done_style);
    assertTrue(AccessoriesJobsTest.foreign(((BitmapDrawable) photo.getDrawable()).getBitmap()) > plain + 500);
    AppHarness.tap(hair, R.id.back);
    // button1 is the dialog's positive button, the Ok of the reset question.
    ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    AppHarness.settle();
    assertEquals(plain, AccessoriesJobsTest.foreign(((BitmapDrawable) photo.getDrawable()).getBitmap()));
  }

  static float[] values(ImageView view) {
    float[] values = new float[9];
    // getValues fills the nine entries of the 3x3 matrix in row order, indexed by the Matrix
    // constants.
    view.getImageMatrix().getValues(values);
    return values;
  }

  static double angle(float[] values) {
    // For a scale-and-rotate matrix, scale-x is s·cosθ and skew-y is s·sinθ, so atan2 recovers θ
    // at any scale; s = 0.5 at 30° gives 0.433 and 0.25, which yields 30°.
    return Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
  }

  /** Holds a repeat button down for half a second. */
  static void hold(View view) {
    long t = SystemClock.uptimeMillis();
    // Both events share one downTime, and the up's event time is 500 ms later to match the idle
    // between them; point (5, 5) lies inside the button.
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
    AppHarness.idle(500);
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 5, 5, 0));
  }
}
