/*
 * Checks the effects screen that EditOptions opens, and the ConvolutionMatrix behind it. The job
 * test confirms a locked item in the effects strip starts SubscriptionActivity. It then applies a
 * free item and uses roughness to measure that EditOptions shows a smoother picture of the same
 * width. The unit test runs computeConvolution3x3 on 5 × 5 bitmaps with known kernels, fixing its
 * kernel layout, factor, offset, untouched border and clamping.
 */
package com.dalladex.beauty;

import static com.dalladex.beauty.AppHarness.distance;
import static com.dalladex.beauty.AppHarness.follow;
import static com.dalladex.beauty.AppHarness.handBack;
import static com.dalladex.beauty.AppHarness.openEditor;
import static com.dalladex.beauty.AppHarness.settle;
import static com.dalladex.beauty.AppHarness.shot;
import static com.dalladex.beauty.AppHarness.shown;
import static com.dalladex.beauty.AppHarness.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dalladex.beauty.Common.ConvolutionMatrix;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J33 effects from the editor, and the 3x3 convolution they are made of. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EffectsJobsTest {

  @Before
  public void setUp() throws Exception {
    // Runs before each test so each one starts from the harness's known state.
    AppHarness.reset();
  }

  /** Mean squared colour step between horizontal neighbours inside the picture: a blur lowers it. */
  static double roughness(Bitmap b) {
    double sum = 0;
    int n = 0;
    // Every third row from 2, stopping 2 rows short of the bottom; x stops at width - 4, so x + 1
    // stays 2 columns in from the right edge.
    for (int y = 2; y < b.getHeight() - 2; y += 3) {
      for (int x = 2; x < b.getWidth() - 3; x++) {
        int p = b.getPixel(x, y);
        int q = b.getPixel(x + 1, y);
        int step = distance(p, q);
        // Squaring weighs large colour steps far more than small ones, so a blur's softened edges
        // lower the mean sharply.
        sum += step * step;
        n++;
      }
    }
    return sum / n;
  }

  static View effectItem(EffectsActivity effects, int position, int id) {
    RecyclerView strip = effects.findViewById(R.id.recyclerView);
    // Scrolling and settling first lets the item at this position be laid out, so a view holder
    // exists for it.
    strip.scrollToPosition(position);
    settle();
    return strip.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
  }

  @Test
  public void j33_effectAppliedInResult() throws Exception {
    EditOptions edit = openEditor(EditOptions.class);
    tap(edit, R.id.effects);
    EffectsActivity effects = follow(edit);
    shot(effects, "j33-effects");
    Bitmap before = ((BitmapDrawable) effects.imageView.getDrawable()).getBitmap();

    View locked = effectItem(effects, 5, R.id.imageView);
    // Item 5 carries the subscribe marker that flags it as locked.
    assertEquals(View.VISIBLE, effectItem(effects, 5, R.id.subscribe_view).getVisibility());
    locked.performClick();
    assertEquals(SubscriptionActivity.class.getName(),
        shadowOf(effects).getNextStartedActivity().getComponent().getClassName());

    effectItem(effects, 3, R.id.imageView).performClick(); // gaussian blur, free
    settle();
    tap(effects, R.id.done);
    handBack(effects, edit);
    Bitmap after = shown(edit.galleryImage);
    assertEquals(before.getWidth(), after.getWidth());
    // The result must be at least 15% smoother than the picture before the effect.
    assertTrue("blurred: " + roughness(after) + " vs " + roughness(before),
        roughness(after) < 0.85 * roughness(before));
  }

  /** Known kernels on a 5x5 picture: a box blur spreads one white dot, the kernel is [column][row], the offset lifts. */
  @Test
  public void convolutionMatrixResults() {
    Bitmap dot = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
    dot.eraseColor(Color.BLACK);
    // A single white pixel in the centre of black.
    dot.setPixel(2, 2, Color.WHITE);

    ConvolutionMatrix box = new ConvolutionMatrix(ConvolutionMatrix.SIZE);
    box.setAll(1);
    // All-ones kernel divided by 9: 255 / 9 gives 28 in each channel.
    box.Factor = 9;
    box.Offset = 0;
    Bitmap spread = ConvolutionMatrix.computeConvolution3x3(dot, box);
    for (int y = 1; y <= 3; y++) {
      for (int x = 1; x <= 3; x++) {
        assertEquals(Color.rgb(28, 28, 28), spread.getPixel(x, y)); // 255 / 9
      }
    }
    // Border pixels are left at 0, transparent black, because the 3 × 3 window needs a neighbour
    // on each side.
    assertEquals("the border is not computed", 0, spread.getPixel(0, 0));

    ConvolutionMatrix right = new ConvolutionMatrix(ConvolutionMatrix.SIZE);
    // Indexed [column][row]: the 1 at [2][1] sits in the right column of the middle row.
    right.applyConfig(new double[][] {{0, 0, 0}, {0, 0, 0}, {0, 1, 0}});
    right.Factor = 1;
    right.Offset = 0;
    Bitmap moved = ConvolutionMatrix.computeConvolution3x3(dot, right);
    // Pixel (1, 2) takes its right neighbour (2, 2), the white dot, while (2, 2) takes the black
    // pixel to its right.
    assertEquals("each pixel takes its right neighbour", Color.WHITE, moved.getPixel(1, 2));
    assertEquals(Color.BLACK, moved.getPixel(2, 2));

    ConvolutionMatrix emboss = new ConvolutionMatrix(ConvolutionMatrix.SIZE);
    // The weights sum to 0 (4 - 4), so on a flat area every channel cancels out.
    emboss.applyConfig(new double[][] {{-1, 0, -1}, {0, 4, 0}, {-1, 0, -1}});
    emboss.Offset = 127;
    Bitmap flat = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
    flat.eraseColor(Color.rgb(90, 90, 90));
    Bitmap lifted = ConvolutionMatrix.computeConvolution3x3(flat, emboss);
    // The flat grey 90 cancels, leaving only the offset of 127.
    assertEquals(Color.rgb(127, 127, 127), lifted.getPixel(2, 2));
    Bitmap clipped = ConvolutionMatrix.computeConvolution3x3(dot, emboss);
    // The centre weight 4 on white, plus the offset, goes past 255 and is clamped.
    assertEquals("clamped at 255", Color.WHITE, clipped.getPixel(2, 2));
    ConvolutionMatrix negative = new ConvolutionMatrix(ConvolutionMatrix.SIZE);
    negative.applyConfig(new double[][] {{0, 0, 0}, {0, -1, 0}, {0, 0, 0}});
    negative.Offset = 0;
    // -1 × 255 on the dot comes out negative and is clamped to 0.
    assertEquals("clamped at 0", Color.BLACK, ConvolutionMatrix.computeConvolution3x3(dot, negative).getPixel(2, 2));
  }
}
