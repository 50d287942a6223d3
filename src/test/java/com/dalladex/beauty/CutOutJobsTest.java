package com.dalladex.beauty;

import static com.dalladex.beauty.AppHarness.follow;
import static com.dalladex.beauty.AppHarness.openEditor;
import static com.dalladex.beauty.AppHarness.settle;
import static com.dalladex.beauty.AppHarness.shot;
import static com.dalladex.beauty.AppHarness.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.dalladex.beauty.Utils.HandCropClass;
import java.io.File;
import java.io.FileInputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** J36: the freehand cut-out that opens Colour echo or Light streaks, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CutOutJobsTest {

  @Before
  public void setUp() throws Exception {
    AppHarness.reset();
  }

  /** EditOptions → the category → HandCropView with the activity_name EditOptions passes. */
  static HandCropView openCutOut(EditOptions edit, int category) {
    tap(edit, category);
    return follow(edit);
  }

  /** One finger stroke of the given points on the lasso view, as MotionEvents. */
  static void stroke(HandCropView crop, float[][] points) {
    View lasso = crop.cropItLayout.getChildAt(0);
    long down = SystemClock.uptimeMillis();
    for (int i = 0; i < points.length; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN
          : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      MotionEvent event = MotionEvent.obtain(down, down + 10L * i, action, points[i][0], points[i][1], 0);
      lasso.dispatchTouchEvent(event);
      event.recycle();
    }
  }

  /** A ring of n points round (cx, cy), closing where it started. */
  static float[][] ring(float cx, float cy, float r, int n) {
    float[][] points = new float[n + 1][];
    for (int i = 0; i <= n; i++) {
      double a = 2 * Math.PI * i / n;
      points[i] = new float[] {cx + (float) (r * Math.cos(a)), cy + (float) (r * Math.sin(a))};
    }
    return points;
  }

  /** Round the photo's head (a red disc at a third of the height), with the body left out. */
  static void lassoHead(HandCropView crop) {
    Bitmap shown = crop.OriginalImages;
    stroke(crop, ring(shown.getWidth() / 2f, shown.getHeight() / 3f, shown.getWidth() * 0.25f, 40));
  }

  /** A file the screens write; read as the app reads it (decodeFile needs java.io opened on JDK 17). */
  static Bitmap read(File file) throws Exception {
    try (FileInputStream in = new FileInputStream(file)) {
      return BitmapFactory.decodeStream(in);
    }
  }

  /** Colours compared with a small tolerance (scaling and blending differ a little by platform). */
  static void assertColour(int expected, int actual) {
    assertTrue(String.format("#%08x near #%08x", actual, expected),
        Math.abs(Color.alpha(expected) - Color.alpha(actual)) < 8
            && Math.abs(Color.red(expected) - Color.red(actual)) < 8
            && Math.abs(Color.green(expected) - Color.green(actual)) < 8
            && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8);
  }

  static Bitmap saved(String name) throws Exception {
    return read(new File(AppHarness.context().getDir("Beauty", 0), name));
  }

  /** HandCropView opened the way EditOptions opens it. */
  static HandCropView openCutOut(String activityName) throws Exception {
    return AppHarness.open(new Intent(AppHarness.context(), HandCropView.class)
        .putExtra("image_Uri", AppHarness.photoDir()).putExtra("activity_name", activityName));
  }

  @Test
  public void j36_freehandCutOutOpensColourEcho() throws Exception {
    EditOptions edit = openEditor(EditOptions.class);
    HandCropView crop = openCutOut(edit, R.id.color_echo_activity);
    shot(crop, "j36-handcrop");
    lassoHead(crop);
    tap(crop, R.id.done);
    settle();

    Intent next = shadowOf(crop).getNextStartedActivity();
    assertNotNull("ColorEcho opens", next);
    assertEquals(ColorEcho.class.getName(), next.getComponent().getClassName());
    Bitmap cut = read(new File(next.getStringExtra("image_Uri"), "temp_img.png"));
    // Trimmed to the lasso: the head fills the middle, the corners round it are cut away.
    assertColour(Color.rgb(200, 60, 60), cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
    assertEquals(0, Color.alpha(cut.getPixel(2, 2)));
    assertEquals(crop.OriginalImages.getWidth(), saved("temp_img1.png").getWidth());
  }

  @Test
  public void tooFewPointsCutNothing() throws Exception {
    HandCropView crop = openCutOut("color_echo");
    tap(crop, R.id.done);
    assertEquals("Please crop it", ShadowToast.getTextOfLatestToast());

    stroke(crop, ring(360, 300, 180, 10));
    assertEquals(10, HandCropClass.points.size());
    assertFalse(HandCropClass.GetValue());
    View lasso = crop.cropItLayout.getChildAt(0);
    tap(crop, R.id.done);
    settle();
    assertEquals("Please crop it properly", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(crop).getNextStartedActivity());
    // A fresh lasso for the next try.
    assertNotSame(lasso, crop.cropItLayout.getChildAt(0));
    assertEquals(0, HandCropClass.points.size());
  }

  @Test
  public void closedLassoKeepsTheInside() throws Exception {
    HandCropView crop = openCutOut("streak");
    lassoHead(crop);
    assertTrue(HandCropClass.GetValue());
    tap(crop, R.id.done);
    settle();

    Intent next = shadowOf(crop).getNextStartedActivity();
    assertEquals(Streak.class.getName(), next.getComponent().getClassName());
    // Streak's cut is not trimmed, so it lies over the original (temp_img1.png) pixel for pixel.
    Bitmap cut = read(new File(next.getStringExtra("image_Uri"), "temp_img.png"));
    Bitmap original = read(new File(next.getStringExtra("image_Uri_original"), "temp_img1.png"));
    int w = original.getWidth();
    int h = original.getHeight();
    assertEquals(w, cut.getWidth());
    assertColour(Color.rgb(200, 60, 60), cut.getPixel(w / 2, h / 3));
    assertColour(Color.rgb(40, 80, 180), original.getPixel(w / 2, h * 3 / 4));
    assertEquals(0, Color.alpha(cut.getPixel(w / 2, h * 3 / 4)));
    assertEquals(0, Color.alpha(cut.getPixel(2, 2)));
  }
}
