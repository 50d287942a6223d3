package com.dalladex.beauty;

import static com.dalladex.beauty.AppHarness.follow;
import static com.dalladex.beauty.AppHarness.openEditor;
import static com.dalladex.beauty.AppHarness.settle;
import static com.dalladex.beauty.AppHarness.shot;
import static com.dalladex.beauty.AppHarness.tap;
import static com.dalladex.beauty.CutOutJobsTest.assertColour;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** J39: the blend brush MakeOver's pimple eraser opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BlendJobsTest {

  @Before
  public void setUp() throws Exception {
    AppHarness.reset();
  }

  /** One finger stroke along a horizontal line on the view. */
  private static void paint(View view, float fromX, float toX, float y) {
    long t = SystemClock.uptimeMillis();
    int steps = 16;
    for (int i = 0; i <= steps; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      MotionEvent event = MotionEvent.obtain(t, t + 10L * i, action, fromX + (toX - fromX) * i / steps, y, 0);
      view.dispatchTouchEvent(event);
      event.recycle();
    }
  }

  private static boolean changed(int before, int after) {
    return Math.abs(Color.red(before) - Color.red(after)) + Math.abs(Color.green(before) - Color.green(after))
        + Math.abs(Color.blue(before) - Color.blue(after)) > 24;
  }

  @Test
  public void j39_blendBrushFromMakeOverPimpleEraser() throws Exception {
    EditOptions edit = openEditor(EditOptions.class);
    tap(edit, R.id.makeover);
    MakeOver makeOver = follow(edit);
    tap(makeOver, R.id.pimple_eraser);
    Intent toBlend = shadowOf(makeOver).peekNextStartedActivity();
    BlendMish blend = follow(makeOver);
    shot(blend, "j39-blendmish");

    // The photo's head: a red disc at a third of the height; the brush runs across its left edge.
    Bitmap photo = blend.image;
    float cx = photo.getWidth() / 2f;
    float cy = photo.getHeight() / 3f;
    float r = Math.min(photo.getWidth(), photo.getHeight()) / 6f;
    int x = (int) (cx - r + 6);
    int y = (int) cy;
    // 10dp off the stroke: outside the 10dp brush the screen starts with, inside a 25dp one.
    int yBeside = (int) (cy - 10 * blend.density);
    int[] before = {photo.getPixel(x, y), photo.getPixel(x, yBeside)};
    assertColour(Color.rgb(200, 60, 60), before[0]);

    blend.thresholdSeekBar.setProgress(25);
    paint(blend.imageDemo, cx - 2 * r, cx, cy);
    tap(blend, R.id.done);
    settle();
    assertTrue(blend.isFinishing());
    ShadowActivity done = shadowOf(blend);
    assertEquals(Activity.RESULT_OK, done.getResultCode());

    shadowOf(makeOver).receiveResult(toBlend, done.getResultCode(), done.getResultIntent());
    Bitmap shown = ((BitmapDrawable) makeOver.baseView.getDrawable()).getBitmap();
    float scale = shown.getWidth() / (float) photo.getWidth();
    assertTrue("blended at the edge", changed(before[0], shown.getPixel((int) (x * scale), (int) (y * scale))));
    assertTrue("brush size", changed(before[1], shown.getPixel((int) (x * scale), (int) (yBeside * scale))));
    assertColour(Color.rgb(40, 80, 180), shown.getPixel(shown.getWidth() / 2, shown.getHeight() * 3 / 4));
  }
}
