/*
 * Tests Eraser with the extras BgEraser gives it: brush erase and repair, undo and redo, and
 * threshold-based auto-erase, all judged by alpha in editorView's bitmap. Strokes are AppHarness
 * drags in view coordinates; the 720 × 900 picture is centred in the canvas, so each test works
 * out offsets ox and oy before stroking and then reads bitmap coordinates. erased reads alpha
 * below 20 as cleared, above 235 as kept, and fails the test on anything between. J24 also follows
 * the result back through BgEraser to EditOptions.
 */
package com.dalladex.beauty;

import static com.dalladex.beauty.AppHarness.drag;
import static com.dalladex.beauty.AppHarness.follow;
import static com.dalladex.beauty.AppHarness.handBack;
import static com.dalladex.beauty.AppHarness.idle;
import static com.dalladex.beauty.AppHarness.resultImage;
import static com.dalladex.beauty.AppHarness.shown;
import static com.dalladex.beauty.AppHarness.tap;
import static com.dalladex.beauty.AppHarness.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J24 and the eraser's rules: Eraser as BgEraser starts it, on its EraserCanvas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EraserJobsTest {

  /**
   * The background colour for plain, and the colour auto-erase is measured against.
   */
  private static final int LIGHT = Color.rgb(235, 235, 220);

  @Before
  public void setUp() throws Exception {
    // Runs before each test so each one starts from the harness's known state.
    AppHarness.reset();
  }

  // J24
  @Test
  public void eraseRepairAfterZoomThenDoneGivesTransparentPixels() throws Exception {
    EditOptions edit = AppHarness.openEditor(EditOptions.class);
    tap(edit, R.id.background_changer);
    BgEraser bg = follow(edit);
    tap(bg, R.id.eraser);
    Eraser eraser = follow(bg);
    assertEquals("BgEraser", eraser.getIntent().getStringExtra("isComingFrom"));
    View canvas = eraser.editorView;
    AppHarness.shot(eraser, "J24-eraser");

    // Zoom mode (the start) pans: the picture goes 100 px down.
    drag(canvas, 300, 300, 300, 400);
    // Leaves pan mode for the brush eraser before any painting.
    tap(eraser, R.id.eraser);
    ((SeekBar) eraser.findViewById(R.id.seek_brush)).setProgress(52);
    ((SeekBar) eraser.findViewById(R.id.seek_offset)).setProgress(0);
    // The 400 x 500 photo fills 720 x 900; a stroke along its row 100 (on screen 100 px lower).
    float ox = (canvas.getWidth() - 720) / 2f;
    float oy = (canvas.getHeight() - 900) / 2f + 100;
    // Erases bitmap row 100 from x 100 to 400, then repair redraws x 100 to 200.
    stroke(canvas, ox + 100, ox + 400, oy + 100);
    tap(eraser, R.id.repair);
    stroke(canvas, ox + 100, ox + 200, oy + 100);
    Bitmap edited = eraser.editorView.getBitmap();
    assertTrue(erased(edited.getPixel(320, 100)));
    // Row 115 falls inside the brush width at progress 52, so it is cleared as well.
    assertTrue(erased(edited.getPixel(320, 115)));
    assertFalse(erased(edited.getPixel(320, 200)));
    // x 150 was erased and then repaired, so it is opaque again.
    assertFalse(erased(edited.getPixel(150, 100)));

    tap(eraser, R.id.done_eraser);
    // Gives done time to write the result before it is read.
    idle(300);
    assertEquals(Activity.RESULT_OK, shadowOf(eraser).getResultCode());
    Bitmap returned = resultImage(shadowOf(eraser).getResultIntent(), "erase_image");
    assertTrue(erased(returned.getPixel(320, 100)));
    handBack(eraser, bg);
    Bitmap subject = shown(bg.findViewById(R.id.erase_imageView));
    assertTrue(erased(subject.getPixel(320, 100)));
    assertFalse(erased(subject.getPixel(150, 100)));

    tap(bg, R.id.done);
    handBack(bg, edit);
    // BgEraser shows the subject at 0.6, its top-left at (76.5, 250).
    Bitmap shown = shown(edit.galleryImage);
    // Scaled by 0.6, bitmap point (320, 100) lands at (76 + 192, 250 + 60), inside the erased
    // part; x 150 lands at 76 + 90, inside the repaired part.
    assertTrue(erased(shown.getPixel(76 + 192, 250 + 60)));
    assertFalse(erased(shown.getPixel(76 + 90, 250 + 60)));
  }

  // Undo replays the strokes left from the original; redo re-applies; a new stroke drops the redo.
  @Test
  public void undoRestoresRedoReErases() throws Exception {
    Eraser eraser = openEraser(plain());
    View canvas = eraser.editorView;
    tap(eraser, R.id.eraser);
    ((SeekBar) eraser.findViewById(R.id.seek_offset)).setProgress(0);
    float ox = (canvas.getWidth() - 720) / 2f;
    float oy = (canvas.getHeight() - 900) / 2f;
    // Rows 100 and 300 from x 100 to 600; (350, 300) lies inside the red disc.
    stroke(canvas, ox + 100, ox + 600, oy + 100);
    stroke(canvas, ox + 100, ox + 600, oy + 300);
    assertErased(eraser, true, true);

    tap(eraser, R.id.undo);
    // One undo brings back only the later row-300 stroke.
    assertErased(eraser, true, false);
    tap(eraser, R.id.redo);
    assertErased(eraser, true, true);

    tap(eraser, R.id.undo);
    // A new stroke after the undo drops the redo, so the redo below restores nothing and row 300
    // stays opaque.
    stroke(canvas, ox + 100, ox + 600, oy + 500);
    tap(eraser, R.id.redo);
    assertErased(eraser, true, false);
    assertTrue(erased(eraser.editorView.getBitmap().getPixel(350, 500)));
  }

  // Auto-erase clears the touched colour's connected area within 2 x threshold per channel.
  @Test
  public void autoEraseFollowsThreshold() throws Exception {
    Bitmap photo = plain();
    Paint paint = new Paint();
    // (225, 225, 212) differs from LIGHT by 10, 10 and 8 per channel.
    paint.setColor(Color.rgb(225, 225, 212));
    new Canvas(photo).drawRect(100, 600, 300, 800, paint);
    Eraser eraser = openEraser(photo);
    View canvas = eraser.editorView;
    tap(eraser, R.id.auto_eraser);
    assertEquals(View.VISIBLE, eraser.findViewById(R.id.threshold_layout).getVisibility());
    ((SeekBar) eraser.findViewById(R.id.seek_offset)).setProgress(0);
    float ox = (canvas.getWidth() - 720) / 2f;
    float oy = (canvas.getHeight() - 900) / 2f;

    ((SeekBar) eraser.findViewById(R.id.seek_threshold)).setProgress(3);
    // Taps the light background near the top-left corner.
    tapAt(canvas, ox + 50, oy + 50);
    Bitmap low = eraser.editorView.getBitmap();
    assertEquals(0, Color.alpha(low.getPixel(650, 850)));
    // Threshold 3 allows up to 6 per channel, less than the rectangle's difference of 10, so the
    // rectangle stays.
    assertEquals(255, Color.alpha(low.getPixel(200, 700)));
    assertEquals(255, Color.alpha(low.getPixel(360, 300)));

    // Undo first, so the second try starts from the untouched photo.
    tap(eraser, R.id.undo);
    ((SeekBar) eraser.findViewById(R.id.seek_threshold)).setProgress(10);
    tapAt(canvas, ox + 50, oy + 50);
    Bitmap high = eraser.editorView.getBitmap();
    assertEquals(0, Color.alpha(high.getPixel(650, 850)));
    // Threshold 10 allows 20, which covers the rectangle, while the red disc stays in both runs.
    assertEquals(0, Color.alpha(high.getPixel(200, 700)));
    assertEquals(255, Color.alpha(high.getPixel(360, 300)));
  }

  // 720 x 900 (the size Eraser shows unscaled): light background, a red disc.
  private static Bitmap plain() {
    Bitmap photo = Bitmap.createBitmap(720, 900, Bitmap.Config.ARGB_8888);
    photo.eraseColor(LIGHT);
    Paint paint = new Paint();
    paint.setColor(BgEraserJobsTest.RED);
    // The disc at (360, 300) with radius 100 covers the points at (350, 300) and (360, 300) that
    // the tests read.
    new Canvas(photo).drawCircle(360, 300, 100, paint);
    return photo;
  }

  // Eraser with the extras BgEraser gives it.
  private static Eraser openEraser(Bitmap photo) throws Exception {
    // The same photo-directory and isComingFrom extras that the J24 test checks BgEraser passes.
    return AppHarness.open(new Intent(AppHarness.context(), Eraser.class)
        .putExtra("image_Uri", AppHarness.photoDir(photo)).putExtra("isComingFrom", "BgEraser"));
  }

  private static void assertErased(Eraser eraser, boolean first, boolean second) {
    Bitmap bitmap = eraser.editorView.getBitmap();
    assertEquals(first, erased(bitmap.getPixel(350, 100)));
    assertEquals(second, erased(bitmap.getPixel(350, 300)));
  }

  // Cleared (a brush's soft edge aside), or still opaque.
  private static boolean erased(int pixel) {
    // A mid alpha fails the test here, so a half-erased pixel cannot pass as either state.
    assertTrue(Color.alpha(pixel) < 20 || Color.alpha(pixel) > 235);
    return Color.alpha(pixel) < 20;
  }

  private static void stroke(View canvas, float x0, float x1, float y) {
    drag(canvas, x0, y, x1, y);
  }

  private static void tapAt(View canvas, float x, float y) {
    touch(canvas, MotionEvent.ACTION_DOWN, x, y);
    touch(canvas, MotionEvent.ACTION_UP, x, y);
    // Gives the auto-erase time to finish before the bitmap is read.
    idle(100);
  }
}
