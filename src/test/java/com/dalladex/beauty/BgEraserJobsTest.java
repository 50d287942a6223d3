package com.dalladex.beauty;

import static com.dalladex.beauty.AppHarness.assertColour;
import static com.dalladex.beauty.AppHarness.centre;
import static com.dalladex.beauty.AppHarness.distance;
import static com.dalladex.beauty.AppHarness.drag;
import static com.dalladex.beauty.AppHarness.follow;
import static com.dalladex.beauty.AppHarness.handBack;
import static com.dalladex.beauty.AppHarness.idle;
import static com.dalladex.beauty.AppHarness.resultImage;
import static com.dalladex.beauty.AppHarness.shown;
import static com.dalladex.beauty.AppHarness.tap;
import static com.dalladex.beauty.AppHarness.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import com.dalladex.beauty.Common.ColorPic;
import com.dalladex.beauty.Utils.StickerImageViewNew;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J20–J23 and the sticker limit: BgEraser entered from EditOptions, its result handed back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BgEraserJobsTest {

  static final int RED = Color.rgb(200, 60, 60);
  static final int BLUE = Color.rgb(40, 80, 180);

  private EditOptions edit;

  @Before
  public void setUp() throws Exception {
    AppHarness.reset();
  }

  // J20
  @Test
  public void changeBackgroundToBundledImageThenPickedColour() throws Exception {
    BgEraser bg = enter(AppHarness.photo(400, 500));
    AppHarness.shot(bg, "J20-bgeraser");

    tap(bg, R.id.backgrounds);
    tap(bg, R.id.second);
    assertColour(Color.rgb(216, 75, 75), centre(shown(bg.findViewById(R.id.bg_imageView))));

    tap(bg, R.id.bg_color);
    ColorPic picker = follow(bg);
    ((SeekBar) picker.findViewById(R.id.seek_red)).setProgress(0);
    ((SeekBar) picker.findViewById(R.id.seek_green)).setProgress(128);
    ((SeekBar) picker.findViewById(R.id.seek_blue)).setProgress(10);
    AppHarness.shot(picker, "J20-colorpic");
    tap(picker, R.id.color_done);
    // ColorPic's answer: RRGGBB, zero-padded, no '#' (BgEraser puts one in front to parse it).
    assertEquals("00800A", shadowOf(picker).getResultIntent().getStringExtra("erase_image"));
    handBack(picker, bg);

    Bitmap shown = done(bg);
    assertColour(Color.rgb(0, 128, 10), shown.getPixel(3, 3));
    assertColour(RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2 - 90));
  }

  // J21
  @Test
  public void stickersAddedMovedDeletedAndDrawnIntoResult() throws Exception {
    BgEraser bg = enter(AppHarness.photo(400, 500));
    ViewGroup root = bg.findViewById(R.id.rootRelative);
    float cx = root.getWidth() / 2f;
    float cy = root.getHeight() / 2f;

    tap(bg, R.id.sticker_category);
    tap(bg, R.id.first);
    assertEquals(1, stickers(root));
    render(bg);
    // The text sticker (256 x 256 art, centred) dragged to the bottom-left, off the subject.
    drag(root, cx, cy, cx - 150, cy + 350);

    tap(bg, R.id.sticker_category);
    tap(bg, R.id.macho_stickers);
    AppHarness.assertReadsWhole(bg.findViewById(R.id.macho_stickers));
    tap(bg, R.id.second);
    assertEquals(2, stickers(root));
    render(bg);
    // The star is in edit; its delete handle sits on its art's top-left corner.
    touch(root, MotionEvent.ACTION_DOWN, cx - 128, cy - 128);
    touch(root, MotionEvent.ACTION_UP, cx - 128, cy - 128);
    assertEquals(1, stickers(root));
    AppHarness.shot(bg, "J21-stickers");

    Bitmap shown = done(bg);
    assertColour(Color.rgb(140, 173, 255), shown.getPixel((int) cx - 150, (int) cy + 350));
    assertTrue(distance(Color.rgb(158, 216, 75), shown.getPixel((int) cx, (int) cy - 60)) > 60);
  }

  // J22, on a dense screen: the sticker's box is sized in px and the text in sp, so a word must
  // shrink to stand whole on its line.
  @Test
  @Config(qualifiers = "w360dp-h640dp-xxxhdpi")
  public void textWithItsStyleInResult() throws Exception {
    BgEraser bg = enter(AppHarness.photo(400, 500));
    ViewGroup root = bg.findViewById(R.id.rootRelative);
    float cx = root.getWidth() / 2f;
    float cy = root.getHeight() / 2f;

    tap(bg, R.id.text);
    TextView text = (TextView) bg.textView.getMainView();
    assertEquals("Double tap to Edit", bg.textView.getText());
    Typeface added = text.getTypeface();
    // A double tap opens the edit dialog.
    touch(root, MotionEvent.ACTION_DOWN, cx, cy);
    touch(root, MotionEvent.ACTION_UP, cx, cy);
    touch(root, MotionEvent.ACTION_DOWN, cx, cy);
    touch(root, MotionEvent.ACTION_UP, cx, cy);
    idle(200);
    android.app.Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    ((EditText) dialog.findViewById(R.id.textEdit_update)).setText("HELLO");
    dialog.findViewById(R.id.setText_inStickerView).performClick();
    idle(100);
    assertEquals(1, text.getLineCount());
    AppHarness.assertReadsWhole(text);

    tap(bg, R.id.text_font);
    tap(bg, R.id.font5);
    tap(bg, R.id.text_color);
    tap(bg, R.id.green);
    tap(bg, R.id.text_size);
    ((SeekBar) bg.findViewById(R.id.textsizeseekbar)).setProgress(40);
    tap(bg, R.id.text_shadow);
    ((SeekBar) bg.findViewById(R.id.textshadowseekbar)).setProgress(6);
    tap(bg, R.id.shadow_color2);
    tap(bg, R.id.text_format);
    tap(bg, R.id.left_Align);
    AppHarness.shot(bg, "J22-text");

    assertEquals("HELLO", text.getText().toString());
    assertNotSame(added, text.getTypeface());
    assertEquals(Color.GREEN, text.getCurrentTextColor());
    assertEquals(40, bg.textView.getTextSize());
    assertEquals(Color.parseColor("#2196F3"), text.getShadowColor());
    assertEquals(6f, text.getShadowRadius(), 0.01f);
    assertEquals(Gravity.START, text.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);

    AppHarness.assertReadsWhole(text);
    Bitmap shown = done(bg);
    int green = 0;
    int top = shown.getHeight();
    int bottom = 0;
    for (int y = (int) cy - 200; y < cy + 200; y += 2) {
      for (int x = (int) cx - 200; x < cx + 200; x += 2) {
        if (distance(Color.GREEN, shown.getPixel(x, y)) < 60) {
          green++;
          top = Math.min(top, y);
          bottom = Math.max(bottom, y);
        }
      }
    }
    assertTrue("green text pixels " + green, green > 100);
    // One line of text in the result: the green spans less than two lines' height.
    assertTrue("green rows " + top + ".." + bottom, bottom - top < 1.5f * text.getTextSize());
  }

  // J23
  @Test
  public void subjectFlippedFadedMovedInResult() throws Exception {
    BgEraser bg = enter(twoTone());
    ViewGroup root = bg.findViewById(R.id.rootRelative);
    float cx = root.getWidth() / 2f;
    float cy = root.getHeight() / 2f;

    tap(bg, R.id.flip);
    ((SeekBar) bg.findViewById(R.id.fade_seekbar)).setProgress(0);
    // The subject (720 x 900 shown at 0.6, centred) dragged 60 px left and 100 px down.
    drag(root, cx, cy, cx - 60, cy + 100);

    Bitmap shown = done(bg);
    int left = (int) cx - 60 - 216;
    int flippedLeft = shown.getPixel(left + 100, (int) cy + 100);
    int flippedRight = shown.getPixel(left + 332, (int) cy + 100);
    assertTrue(Color.blue(flippedLeft) > Color.red(flippedLeft) + 60);
    assertTrue(Color.red(flippedRight) > Color.blue(flippedRight) + 60);
    assertEquals(125, Color.alpha(flippedLeft), 12);
    assertEquals(0, Color.alpha(shown.getPixel(left + 432 + 20, (int) cy + 100)));
  }

  // The code refuses a sticker once six are on the picture (stickerCount > 5); deleting one makes room.
  @Test
  public void stickerLimitAndDeleteMakesRoom() throws Exception {
    BgEraser bg = AppHarness.openEditor(BgEraser.class);
    ViewGroup root = bg.findViewById(R.id.rootRelative);
    for (int i = 0; i < 7; i++) {
      click(bg, R.id.sticker_category);
      click(bg, R.id.first);
    }
    assertEquals(6, stickers(root));
    assertEquals("Please remove stickers to add new stickers ", ShadowToast.getTextOfLatestToast());

    float cx = root.getWidth() / 2f;
    float cy = root.getHeight() / 2f;
    render(bg);
    // Opening the categories took the last sticker out of edit: a tap selects it, then its handle deletes it.
    touch(root, MotionEvent.ACTION_DOWN, cx, cy);
    touch(root, MotionEvent.ACTION_UP, cx, cy);
    render(bg);
    touch(root, MotionEvent.ACTION_DOWN, cx - 128, cy - 128);
    touch(root, MotionEvent.ACTION_UP, cx - 128, cy - 128);
    assertEquals(5, stickers(root));
    click(bg, R.id.sticker_category);
    click(bg, R.id.first);
    assertEquals(6, stickers(root));
  }

  // Left half red, right half blue: a flip shows.
  static Bitmap twoTone() {
    Bitmap photo = Bitmap.createBitmap(400, 500, Bitmap.Config.ARGB_8888);
    photo.eraseColor(BLUE);
    Paint paint = new Paint();
    paint.setColor(RED);
    new Canvas(photo).drawRect(0, 0, 200, 500, paint);
    return photo;
  }

  // EditOptions with the photo as MainCategory's crop leaves it; taps the category and opens the
  // screen it starts.
  private BgEraser enter(Bitmap photo) throws Exception {
    edit = AppHarness.openEditor(EditOptions.class, photo);
    tap(edit, R.id.background_changer);
    return follow(edit);
  }

  // Done on BgEraser, its answer handed to EditOptions; returns the image EditOptions shows.
  private Bitmap done(BgEraser bg) {
    tap(bg, R.id.done);
    assertEquals(Activity.RESULT_OK, shadowOf(bg).getResultCode());
    assertTrue(bg.isFinishing());
    Bitmap returned = resultImage(shadowOf(bg).getResultIntent(), "erase_image");
    handBack(bg, edit);
    Bitmap shown = shown(edit.galleryImage);
    assertTrue(shown.sameAs(returned));
    return shown;
  }

  private static void click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    idle(100);
  }

  private static int stickers(ViewGroup root) {
    int count = 0;
    for (int i = 0; i < root.getChildCount(); i++) {
      count += root.getChildAt(i) instanceof StickerImageViewNew ? 1 : 0;
    }
    return count;
  }

  // What the screen shows, drawn as the device draws a frame before the next touch can come.
  static void render(Activity activity) {
    View decor = activity.getWindow().getDecorView();
    decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
  }
}
