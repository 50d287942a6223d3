/*
 * Drives the frames screen end to end. It opens EditOptions on a two-tone photo, follows the
 * frames tap into Frames, picks a frame from a category, flips the photo and taps done. The bitmap
 * that Frames returns is handed back to EditOptions. The test then checks that the editor shows
 * exactly that bitmap, with the frame colour near the edges and the photo's two halves swapped
 * inside.
 */
package com.dalladex.beauty;

import static com.dalladex.beauty.AppHarness.assertColour;
import static com.dalladex.beauty.AppHarness.follow;
import static com.dalladex.beauty.AppHarness.handBack;
import static com.dalladex.beauty.AppHarness.resultImage;
import static com.dalladex.beauty.AppHarness.shown;
import static com.dalladex.beauty.AppHarness.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J29: a bundled frame over the flipped photo, returned to EditOptions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FramesJobsTest {

  @Before
  public void setUp() throws Exception {
    AppHarness.reset();
  }

  @Test
  public void frameOverFlippedPhotoInResult() throws Exception {
    EditOptions edit = AppHarness.openEditor(EditOptions.class, BgEraserJobsTest.twoTone());
    tap(edit, R.id.frames);
    Frames frames = follow(edit);
    AppHarness.shot(frames, "J29-frames");

    tap(frames, R.id.loveframe);
    // Opening a category shows its strip, and picking an item in it hides the strip again, so
    // these two visibility checks pin both steps.
    assertEquals(View.VISIBLE, frames.findViewById(R.id.Category_layout).getVisibility());
    tap(frames, R.id.third);
    assertEquals(View.INVISIBLE, frames.findViewById(R.id.Category_layout).getVisibility());
    tap(frames, R.id.flip);

    tap(frames, R.id.done);
    assertEquals(Activity.RESULT_OK, shadowOf(frames).getResultCode());
    // The result bitmap is read from the intent under the erase_image key before handBack, so it
    // can be compared with what EditOptions displays afterwards.
    Bitmap returned = resultImage(shadowOf(frames).getResultIntent(), "erase_image");
    handBack(frames, edit);
    // sameAs compares size, config and every pixel, so the editor must show the returned picture
    // unscaled.
    Bitmap shown = shown(edit.galleryImage);
    assertTrue(shown.sameAs(returned));
    int w = shown.getWidth();
    int h = shown.getHeight();
    // love_3's border all round; inside it the photo, mirrored (its red half now on the right).
    assertColour(Color.rgb(178, 108, 26), shown.getPixel(20, h / 2));
    assertColour(Color.rgb(178, 108, 26), shown.getPixel(w / 2, h - 20));
    // Points 150 px either side of the centre land on the two photo halves; blue on the left shows
    // that the flip took effect.
    assertColour(BgEraserJobsTest.BLUE, shown.getPixel(w / 2 - 150, h / 2));
    assertColour(BgEraserJobsTest.RED, shown.getPixel(w / 2 + 150, h / 2));
  }
}
