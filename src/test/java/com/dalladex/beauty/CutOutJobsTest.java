/*
 * Exercises HandCropView, the freehand lasso that EditOptions opens before ColorEcho or Streak. A
 * lasso is a ring of points stroked onto the first child of cropItLayout; done then starts the
 * next activity, whose image the test reads back through resultImage. HandCropClass keeps the
 * lasso points in a static list, and GetValue tells whether they count as a closed lasso; the
 * tests check both before tapping done. Colour echo's cut is trimmed to the lasso, while Streak's
 * keeps the full photo size with transparency outside it.
 */
package com.dalladex.beauty;

import static com.dalladex.beauty.AppHarness.assertArgb;
import static com.dalladex.beauty.AppHarness.follow;
import static com.dalladex.beauty.AppHarness.openEditor;
import static com.dalladex.beauty.AppHarness.read;
import static com.dalladex.beauty.AppHarness.resultImage;
import static com.dalladex.beauty.AppHarness.ring;
import static com.dalladex.beauty.AppHarness.settle;
import static com.dalladex.beauty.AppHarness.shot;
import static com.dalladex.beauty.AppHarness.stroke;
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
import android.graphics.Color;
import android.view.View;
import com.dalladex.beauty.Utils.HandCropClass;
import java.io.File;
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
    // Runs before each test so the static lasso points and files start from the harness's state.
    AppHarness.reset();
  }

  /** EditOptions → the category → HandCropView with the activity_name EditOptions passes. */
  static HandCropView openCutOut(EditOptions edit, int category) {
    tap(edit, category);
    // The category tap starts HandCropView, and follow returns that started activity.
    return follow(edit);
  }

  /** Round the photo's head (a red disc at a third of the height), with the body left out. */
  static void lassoHead(HandCropView crop) {
    // The ring is sized from OriginalImages: its centre is the head at (w/2, h/3) and its radius
    // is a quarter of the width, so the body lower down stays outside.
    Bitmap shown = crop.OriginalImages;
    stroke(crop.cropItLayout.getChildAt(0),
        ring(shown.getWidth() / 2f, shown.getHeight() / 3f, shown.getWidth() * 0.25f, 40));
  }

  static Bitmap saved(String name) throws Exception {
    // The saved files sit in the app's private "Beauty" directory, mode 0.
    return read(new File(AppHarness.context().getDir("Beauty", 0), name));
  }

  /** HandCropView opened the way EditOptions opens it. */
  static HandCropView openCutOut(String activityName) throws Exception {
    // image_Uri carries the photo directory and activity_name picks which editor comes next, as in
    // the tests below.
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
    Bitmap cut = resultImage(next, "image_Uri");
    // Trimmed to the lasso: the head fills the middle, the corners round it are cut away.
    assertArgb(Color.rgb(200, 60, 60), cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
    // A corner outside the ring is fully transparent.
    assertEquals(0, Color.alpha(cut.getPixel(2, 2)));
    // temp_img1.png keeps the original's full width even though the cut is trimmed.
    assertEquals(crop.OriginalImages.getWidth(), saved("temp_img1.png").getWidth());
  }

  @Test
  public void tooFewPointsCutNothing() throws Exception {
    HandCropView crop = openCutOut("color_echo");
    tap(crop, R.id.done);
    // With no stroke at all, done only shows this toast.
    assertEquals("Please crop it", ShadowToast.getTextOfLatestToast());

    // Only 10 points on the ring, centred at (360, 300) with radius 180, which GetValue rejects.
    stroke(crop.cropItLayout.getChildAt(0), ring(360, 300, 180, 10));
    assertEquals(10, HandCropClass.points.size());
    assertFalse(HandCropClass.GetValue());
    View lasso = crop.cropItLayout.getChildAt(0);
    tap(crop, R.id.done);
    settle();
    assertEquals("Please crop it properly", ShadowToast.getTextOfLatestToast());
    // Nothing is started on a rejected lasso.
    assertNull(shadowOf(crop).getNextStartedActivity());
    // A fresh lasso for the next try.
    assertNotSame(lasso, crop.cropItLayout.getChildAt(0));
    assertEquals(0, HandCropClass.points.size());
  }

  @Test
  public void closedLassoKeepsTheInside() throws Exception {
    HandCropView crop = openCutOut("streak");
    lassoHead(crop);
    // A 40-point ring round the head is accepted as closed.
    assertTrue(HandCropClass.GetValue());
    tap(crop, R.id.done);
    settle();

    Intent next = shadowOf(crop).getNextStartedActivity();
    assertEquals(Streak.class.getName(), next.getComponent().getClassName());
    // Streak's cut is not trimmed, so it lies over the original (temp_img1.png) pixel for pixel.
    Bitmap cut = resultImage(next, "image_Uri");
    Bitmap original = read(new File(next.getStringExtra("image_Uri_original"), "temp_img1.png"));
    int w = original.getWidth();
    int h = original.getHeight();
    assertEquals(w, cut.getWidth());
    // Inside the lasso the head keeps its red at the same spot as in the original.
    assertArgb(Color.rgb(200, 60, 60), cut.getPixel(w / 2, h / 3));
    assertArgb(Color.rgb(40, 80, 180), original.getPixel(w / 2, h * 3 / 4));
    // The body is still blue in the original but transparent in the cut, so only the inside was
    // kept.
    assertEquals(0, Color.alpha(cut.getPixel(w / 2, h * 3 / 4)));
    assertEquals(0, Color.alpha(cut.getPixel(2, 2)));
  }
}
