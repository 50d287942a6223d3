package com.dalladex.beauty;

import static com.dalladex.beauty.AppHarness.follow;
import static com.dalladex.beauty.AppHarness.tap;
import static com.dalladex.beauty.BgEraserJobsTest.assertColour;
import static com.dalladex.beauty.BgEraserJobsTest.bitmapOf;
import static com.dalladex.beauty.BgEraserJobsTest.handBack;
import static com.dalladex.beauty.BgEraserJobsTest.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import java.io.File;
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
    Context context = AppHarness.context();
    File dir = context.getDir("Beauty", Context.MODE_PRIVATE);
    AppHarness.write(BgEraserJobsTest.twoTone(), new File(dir, "temp_img.png"));
    EditOptions edit = AppHarness.open(new Intent(context, EditOptions.class).putExtra("image_Uri", dir.getPath()));
    tap(edit, R.id.frames);
    Frames frames = follow(edit);
    AppHarness.shot(frames, "J29-frames");

    tap(frames, R.id.loveframe);
    assertEquals(View.VISIBLE, frames.findViewById(R.id.Category_layout).getVisibility());
    tap(frames, R.id.third);
    assertEquals(View.INVISIBLE, frames.findViewById(R.id.Category_layout).getVisibility());
    tap(frames, R.id.flip);

    tap(frames, R.id.done);
    assertEquals(Activity.RESULT_OK, shadowOf(frames).getResultCode());
    Bitmap returned = image(shadowOf(frames).getResultIntent().getStringExtra("erase_image"));
    handBack(frames, edit);
    Bitmap shown = bitmapOf(edit, R.id.gallery_image);
    assertTrue(shown.sameAs(returned));
    int w = shown.getWidth();
    int h = shown.getHeight();
    // love_3's border all round; inside it the photo, mirrored (its red half now on the right).
    assertColour(Color.rgb(178, 108, 26), shown.getPixel(20, h / 2));
    assertColour(Color.rgb(178, 108, 26), shown.getPixel(w / 2, h - 20));
    assertColour(BgEraserJobsTest.BLUE, shown.getPixel(w / 2 - 150, h / 2));
    assertColour(BgEraserJobsTest.RED, shown.getPixel(w / 2 + 150, h / 2));
  }
}
