/*
 * Walks EditOptions to MakeOver, then MakeOver's pimple eraser to BlendMish. It widens the brush,
 * strokes across the left edge of the photo's red head, and hands the result back. MakeOver's
 * shown picture must change on the stroke and 10dp beside it, while the blue body below keeps its
 * colour.
 */
package com.dalladex.beauty;

import static com.dalladex.beauty.AppHarness.assertArgb;
import static com.dalladex.beauty.AppHarness.distance;
import static com.dalladex.beauty.AppHarness.follow;
import static com.dalladex.beauty.AppHarness.handBack;
import static com.dalladex.beauty.AppHarness.openEditor;
import static com.dalladex.beauty.AppHarness.settle;
import static com.dalladex.beauty.AppHarness.shot;
import static com.dalladex.beauty.AppHarness.shown;
import static com.dalladex.beauty.AppHarness.stroke;
import static com.dalladex.beauty.AppHarness.tap;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
    // 16 steps give 17 points: down at the first, up at the last, 15 moves between.
    int steps = 16;
    float[][] points = new float[steps + 1][];
    for (int i = 0; i <= steps; i++) {
      points[i] = new float[] {fromX + (toX - fromX) * i / steps, y};
    }
    stroke(view, points);
  }

  private static boolean changed(int before, int after) {
    // A summed RGB difference above 24 counts as changed; smaller drift from scaling does not.
    return distance(before, after) > 24;
  }

  @Test
  public void j39_blendBrushFromMakeOverPimpleEraser() throws Exception {
    EditOptions edit = openEditor(EditOptions.class);
    tap(edit, R.id.makeover);
    MakeOver makeOver = follow(edit);
    tap(makeOver, R.id.pimple_eraser);
    BlendMish blend = follow(makeOver);
    shot(blend, "j39-blendmish");

    // The photo's head: a red disc at a third of the height; the brush runs across its left edge.
    Bitmap photo = blend.image;
    float cx = photo.getWidth() / 2f;
    float cy = photo.getHeight() / 3f;
    float r = Math.min(photo.getWidth(), photo.getHeight()) / 6f;
    // 6 px inside the disc's leftmost point, so the pixel is still red before blending, as the
    // assert below checks.
    int x = (int) (cx - r + 6);
    int y = (int) cy;
    // 10dp off the stroke: outside the 10dp brush the screen starts with, inside a 25dp one.
    int yBeside = (int) (cy - 10 * blend.density);
    int[] before = {photo.getPixel(x, y), photo.getPixel(x, yBeside)};
    assertArgb(Color.rgb(200, 60, 60), before[0]);

    // Set before the stroke, so the stroke uses the wider brush.
    blend.thresholdSeekBar.setProgress(25);
    // Runs along the disc's middle row from one radius left of it to its centre, crossing the edge
    // at x.
    paint(blend.imageDemo, cx - 2 * r, cx, cy);
    tap(blend, R.id.done);
    // More looper time after done, before handBack checks that the screen is finishing.
    settle();
    handBack(blend, makeOver);
    Bitmap shown = shown(makeOver.baseView);
    // MakeOver may show the result at another size; a shown width of 200 over a photo width of 400
    // maps coordinates by 0.5.
    float scale = shown.getWidth() / (float) photo.getWidth();
    assertTrue("blended at the edge", changed(before[0], shown.getPixel((int) (x * scale), (int) (y * scale))));
    assertTrue("brush size", changed(before[1], shown.getPixel((int) (x * scale), (int) (yBeside * scale))));
    // The body at three-quarters height, under the centre, lies away from the stroke and must stay
    // blue.
    assertArgb(Color.rgb(40, 80, 180), shown.getPixel(shown.getWidth() / 2, shown.getHeight() * 3 / 4));
  }
}
