/*
 * Exercises the glitch editor. It reaches the editor from Home through the gallery pick and the
 * crop, steps through its sixteen effects, saves a picture (through MediaStore, or to a plain file
 * below Q) and checks the gate that decides whether a locked effect may be saved. Static helpers
 * read back what was saved, count differing pixels, average a region's brightness, scroll the
 * effect strip and encode PNGs. The last test calls each GlitchN method of GlitchClasses directly
 * through reflection and checks sizes and sample pixels for several effect families.
 */
package com.dalladex.beauty;

import static com.dalladex.beauty.AppHarness.context;
import static com.dalladex.beauty.AppHarness.distance;
import static com.dalladex.beauty.AppHarness.follow;
import static com.dalladex.beauty.AppHarness.open;
import static com.dalladex.beauty.AppHarness.openEditor;
import static com.dalladex.beauty.AppHarness.photo;
import static com.dalladex.beauty.AppHarness.resultImage;
import static com.dalladex.beauty.AppHarness.settle;
import static com.dalladex.beauty.AppHarness.shot;
import static com.dalladex.beauty.AppHarness.shown;
import static com.dalladex.beauty.AppHarness.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.GlitchEffect.GlitchActivity;
import com.dalladex.beauty.GlitchEffect.GlitchAdapter;
import com.dalladex.beauty.GlitchEffect.GlitchClasses;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** J6 glitch effects and J7 saving one, with the glitch rules and the save gate they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GlitchJobsTest {

  @Before
  public void setUp() throws Exception {
    AppHarness.reset();
  }

  /** The pictures saved through MediaStore: their relative path and name, and the picture. */
  static List<String> saved(List<Bitmap> pictures) throws Exception {
    // Queries every external image row MediaStore holds, so the count includes every save made so
    // far in the test; with a null list only the names are gathered.
    List<String> names = new ArrayList<>();
    ContentResolver resolver = context().getContentResolver();
    try (Cursor rows = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
        MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DISPLAY_NAME},
        null, null, null)) {
      while (rows.moveToNext()) {
        // Columns are read by their position in the projection: 0 is the id, 1 is RELATIVE_PATH
        // and 2 is DISPLAY_NAME.
        names.add(rows.getString(1) + "/" + rows.getString(2));
        if (pictures != null) {
          // Each picture is decoded from the content URI built from the row id, so the list holds
          // the stored bytes rather than what the view drew.
          pictures.add(BitmapFactory.decodeStream(resolver.openInputStream(
              ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.getLong(0)))));
        }
      }
    }
    return names;
  }

  /** How many pixels of two same-sized bitmaps differ by more than a small tolerance. */
  static int changed(Bitmap a, Bitmap b) {
    // A size mismatch fails the test instead of producing a count.
    assertEquals(a.getWidth(), b.getWidth());
    assertEquals(a.getHeight(), b.getHeight());
    int count = 0;
    // Only every second row and column is sampled, so the count covers about a quarter of the
    // pixels; a threshold of 20 therefore means roughly 80 or more changed pixels.
    for (int y = 0; y < a.getHeight(); y += 2) {
      for (int x = 0; x < a.getWidth(); x += 2) {
        int p = a.getPixel(x, y);
        int q = b.getPixel(x, y);
        if (distance(p, q) > 24) {
          count++;
        }
      }
    }
    return count;
  }

  /** Mean brightness of a region. */
  static double mean(Bitmap b, int left, int top, int right, int bottom) {
    double sum = 0;
    for (int y = top; y < bottom; y++) {
      for (int x = left; x < right; x++) {
        int p = b.getPixel(x, y);
        // Brightness is the plain mean of the three channels, from 0 to 255; alpha is ignored.
        sum += (Color.red(p) + Color.green(p) + Color.blue(p)) / 3.0;
      }
    }
    // Divides by the region's area; an empty region divides zero by zero and gives NaN, so callers
    // must pass left < right and top < bottom.
    return sum / ((right - left) * (bottom - top));
  }

  /** Effect n's item (1-based) in the strip, scrolled into view as a user would. */
  static View item(GlitchActivity glitch, int n) {
    RecyclerView strip = glitch.findViewById(R.id.recyclerView);
    // Effects are numbered from 1 in the tests but from 0 in the adapter; scrolling first matters
    // because findViewHolderForAdapterPosition returns null for an item that is not laid out, and
    // the next line would then throw.
    strip.scrollToPosition(n - 1);
    settle();
    return strip.findViewHolderForAdapterPosition(n - 1).itemView;
  }

  static void pickEffect(GlitchActivity glitch, int n) {
    // The click goes to the item's imageView child, not to the item root.
    item(glitch, n).findViewById(R.id.imageView).performClick();
    settle();
  }

  static byte[] png(Bitmap bitmap) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // PNG is lossless, so the quality argument has no effect; the bytes become the content stream
    // registered in j6.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    return out.toByteArray();
  }

  @Test
  public void j6_glitchEffectsFromHome() throws Exception {
    MainCategory home = open(new Intent(context(), MainCategory.class));
    // Drains every activity Home started by itself, so that the next activity started for result
    // is the gallery chooser.
    while (shadowOf(home).getNextStartedActivity() != null) {
      // the paywall the home screen opens by itself
    }
    tap(home, R.id.glitch);
    // The glitch tap starts a chooser for result; the GET_CONTENT intent is wrapped inside its
    // EXTRA_INTENT.
    ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
    Intent gallery = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
    Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
    // The shadow content resolver serves these PNG bytes for the picked URI, and Home decodes them
    // into its crop view.
    shadowOf(home.getContentResolver()).registerInputStream(picked,
        new ByteArrayInputStream(png(photo(400, 500))));
    // Answering the very intent that was started, with RESULT_OK and the URI as data, makes Home
    // treat this as the pick's reply.
    shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
    settle();
    assertEquals(View.VISIBLE, home.findViewById(R.id.Crop_Activity).getVisibility());
    tap(home, R.id.done);

    GlitchActivity glitch = follow(home);
    assertNotNull("GlitchActivity opens from the crop", glitch);
    shot(glitch, "j6-glitch");
    ImageView image = glitch.findViewById(R.id.imageView);
    DisplayMetrics screen = glitch.getResources().getDisplayMetrics();
    // The reference picture is the intent's image resized to the screen through the adapter's own
    // method, so it has the same size as the shown bitmap that changed compares it with.
    Bitmap source = GlitchAdapter.resizeImageToNewSize(resultImage(glitch.getIntent(), "image_Uri"),
        screen.widthPixels, screen.heightPixels);
    Bitmap first = shown(image); // effect 1 as the screen opens
    assertTrue("effect 1 changes the picture", changed(first, source) > 20);
    ((SeekBar) glitch.findViewById(R.id.intensitySeekBar)).setProgress(20);
    assertTrue("intensity redraws the effect", changed(shown(image), first) > 20);
    Bitmap previous = shown(image);
    // Effects 2 to 16 are each compared with the source and with the effect before, so two
    // neighbouring effects that drew the same picture would fail.
    for (int n = 2; n <= 16; n++) {
      pickEffect(glitch, n);
      Bitmap now = shown(image);
      assertTrue("effect " + n + " changes the picture", changed(now, source) > 20);
      assertTrue("effect " + n + " differs from the one before", changed(now, previous) > 20);
      previous = now;
    }

    // Item 1 carries no lock, while item 5 shows the subscribe_view lock; tapping that lock must
    // open SubscriptionActivity.
    assertEquals(View.GONE, item(glitch, 1).findViewById(R.id.subscribe_view).getVisibility());
    View lock = item(glitch, 5).findViewById(R.id.subscribe_view);
    assertEquals(View.VISIBLE, lock.getVisibility());
    lock.performClick();
    assertEquals(SubscriptionActivity.class.getName(),
        shadowOf(glitch).getNextStartedActivity().getComponent().getClassName());
  }

  /** The screen the save opened, after checking it is ShareImage told the picture came from Glitch. */
  static Intent shareIntent(Activity glitch) {
    // getNextStartedActivity consumes the intent, so a second call for the same save returns null.
    Intent next = shadowOf(glitch).getNextStartedActivity();
    assertNotNull("the save opens the share screen", next);
    assertEquals(ShareImage.class.getName(), next.getComponent().getClassName());
    assertEquals("Glitch", next.getStringExtra("coming_from"));
    return next;
  }

  @Test
  public void j7_saveGlitch() throws Exception {
    // The editor opens on effect 1, which a free user may save straight away.
    GlitchActivity glitch = openEditor(GlitchActivity.class);
    View root = glitch.findViewById(R.id.rootLayoutGlitch);
    View mark = glitch.findViewById(R.id.watermark_template);
    tap(glitch, R.id.save_glitch);

    Intent next = shareIntent(glitch);
    List<Bitmap> pictures = new ArrayList<>();
    List<String> names = saved(pictures);
    assertEquals(1, names.size());
    // The pattern allows one or more slashes between the relative path and the name, and requires
    // digits after Beauty_.
    assertTrue(names.get(0), names.get(0).matches("Pictures/Beauty/+Beauty_\\d+\\.png"));
    Bitmap png = pictures.get(0);
    // The saved picture has the size of rootLayoutGlitch, so the whole layout, watermark included,
    // is what gets drawn.
    assertEquals(root.getWidth(), png.getWidth());
    assertEquals(root.getHeight(), png.getHeight());
    // A free user's picture carries the watermark: its box is darker than the light photo above it.
    double inMark = mean(png, mark.getLeft(), mark.getTop(), mark.getRight(), mark.getBottom());
    // The comparison region is as wide as the watermark box and one box height tall, and lies one
    // box height above the box; the mark must be more than 40 levels darker on the 0 to 255 mean.
    double aboveMark = mean(png, mark.getLeft(), mark.getTop() - 2 * mark.getHeight(), mark.getRight(),
        mark.getTop() - mark.getHeight());
    assertTrue("watermark " + inMark + " vs " + aboveMark, inMark < aboveMark - 40);

    ShareImage share = open(next);
    assertFalse(share.isFinishing());
    // ShareImage, opened from the save's intent, loads the saved picture as its sourceBitmap.
    assertEquals(png.getWidth(), share.sourceBitmap.getWidth());
  }

  /** J7 below Q: the picture goes to the Beauty folder under a free name; earlier saves stay as they were. */
  @Test
  public void saveBelowQKeepsEarlierPictures() throws Exception {
    // External storage points at a new temporary directory, so the Beauty folder holds only the
    // files written below.
    ShadowEnvironment.setExternalStorageDirectory(Files.createTempDirectory("storage"));
    File beauty = new File(Environment.getExternalStorageDirectory(), "Beauty");
    assertTrue(beauty.mkdirs());
    // Files Beauty_0 to Beauty_999 each hold one byte, their index cast to a byte (256 wraps to
    // 0). The save must pick the first free name, Beauty_1000, and leave all of these untouched.
    for (int i = 0; i < 1000; i++) {
      Files.write(new File(beauty, "Beauty_" + i + ".png").toPath(), new byte[] {(byte) i});
    }
    GlitchActivity glitch = openEditor(GlitchActivity.class);
    int sdk = Build.VERSION.SDK_INT;
    // Setting SDK_INT to P makes the save take its pre-Q branch; the finally block restores the
    // real level even if the tap throws.
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
    try {
      tap(glitch, R.id.save_glitch);
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }
    File saved = new File(beauty, "Beauty_1000.png");
    // Below Q the share screen receives the new file's file URI as a string.
    assertEquals(Uri.fromFile(saved).toString(), shareIntent(glitch).getStringExtra("imageToShare-uri"));
    assertNotNull(BitmapFactory.decodeFile(saved.getPath()));
    for (int i = 0; i < 1000; i++) {
      assertArrayEquals(new byte[] {(byte) i}, Files.readAllBytes(new File(beauty, "Beauty_" + i + ".png").toPath()));
    }
  }

  /** Who may save which effect: premium any, a free user effect 1; a locked one needs an ad or a subscription. */
  @Test
  public void glitchSaveGate() throws Exception {
    GlitchActivity glitch = openEditor(GlitchActivity.class);
    // Effect 5 is locked for a free user, so saving it must open the choice sheet instead of the
    // share screen.
    pickEffect(glitch, 5);
    tap(glitch, R.id.save_glitch);
    assertNull("a locked effect is not saved straight away", shadowOf(glitch).getNextStartedActivity());
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue(sheet.isShowing());
    sheet.findViewById(R.id.btn_watch_ad).performClick();
    settle();
    // With no interstitial cached, watching an ad only shows the retry toast, and nothing is
    // stored or started.
    assertEquals(glitch.getString(R.string.ThereisnoadPleasetryagain), ShadowToast.getTextOfLatestToast());
    assertEquals("no ad cached: nothing saved", 0, saved(null).size());
    assertNull(shadowOf(glitch).getNextStartedActivity());

    tap(glitch, R.id.save_glitch);
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_subscribe).performClick();
    assertEquals(SubscriptionActivity.class.getName(),
        shadowOf(glitch).getNextStartedActivity().getComponent().getClassName());
    assertEquals(0, saved(null).size());

    // The static premium flag is set before a new GlitchActivity is opened; that screen hides the
    // watermark and saves the locked effect directly.
    MyApplicationClass.isSubscriptionPremiumUser = true;
    GlitchActivity premium = openEditor(GlitchActivity.class);
    assertEquals(View.GONE, premium.findViewById(R.id.watermark_template).getVisibility());
    pickEffect(premium, 5);
    tap(premium, R.id.save_glitch);
    shareIntent(premium);
    assertEquals(1, saved(null).size());
  }

  static boolean near(int expected, int actual) {
    // Each of the three colour channels must lie within 11 of the expected value; alpha is not
    // compared.
    return Math.abs(Color.red(expected) - Color.red(actual)) < 12
        && Math.abs(Color.green(expected) - Color.green(actual)) < 12
        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12;
  }

  /** One case per family: channel shifts, row shifts, the grey blend, light leaks; every effect keeps the size, intensity 0 included. */
  @Test
  public void glitchClassesResults() throws Exception {
    // The test picture is 80 by 80 black, with a white vertical bar over columns 20 to 23.
    Bitmap bar = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
    bar.eraseColor(Color.BLACK);
    for (int y = 0; y < 80; y++) {
      for (int x = 20; x < 24; x++) {
        bar.setPixel(x, y, Color.WHITE);
      }
    }
    GlitchClasses glitch = new GlitchClasses();
    glitch.setBitmap(bar);
    for (int n = 1; n <= 16; n++) {
      // getMethod finds only public methods, so each of the sixteen GlitchN methods must be public
      // and take a Bitmap and an int.
      Method effect = GlitchClasses.class.getMethod("Glitch" + n, Bitmap.class, int.class);
      for (int intensity : new int[] {0, 20}) {
        Bitmap out = (Bitmap) effect.invoke(glitch, bar, intensity);
        assertEquals(80, out.getWidth());
        assertEquals(80, out.getHeight());
      }
    }

    // Glitch1: red moves left by the intensity, green right, blue stays; at 0 nothing moves.
    Bitmap split = glitch.Glitch1(bar, 5);
    // At intensity 5 red moves from columns 20..23 to 15..18 and green to 25..28, while blue
    // stays; columns 16, 21 and 27 therefore each carry a single channel of the white bar.
    assertTrue(near(Color.RED, split.getPixel(16, 10)));
    assertTrue(near(Color.BLUE, split.getPixel(21, 10)));
    assertTrue(near(Color.GREEN, split.getPixel(27, 10)));
    assertTrue(near(Color.WHITE, glitch.Glitch1(bar, 0).getPixel(21, 10)));

    // Glitch12: grey base with the shifted red and green at half strength.
    Bitmap grey = glitch.Glitch12(bar, 5);
    // Column 21 stays white and column 16 gets red at about 127; column 45 is far from the bar and
    // stays black.
    assertTrue(near(Color.WHITE, grey.getPixel(21, 10)));
    assertTrue(near(Color.rgb(127, 0, 0), grey.getPixel(16, 10)));
    assertTrue(near(Color.BLACK, grey.getPixel(45, 10)));

    // Glitch7: each row is kept or moved right by 1..3x the intensity, its left end kept.
    Bitmap ramp = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
    for (int y = 0; y < 60; y++) {
      for (int x = 0; x < 100; x++) {
        // Red rises by 2 per column and green falls by 2, so a pixel's red value gives its source
        // column as red / 2.
        ramp.setPixel(x, y, Color.rgb(2 * x, 255 - 2 * x, 0));
      }
    }
    Bitmap rows = glitch.Glitch7(ramp, 5);
    int moved = 0;
    for (int y = 0; y < 60; y++) {
      // An unmoved row has red 198 at column 99, while a row shifted right by k shows column 99 -
      // k there, with red 198 - 2k. For example, a red of 188 gives k = 5.
      int k = (198 - Color.red(rows.getPixel(99, y))) / 2;
      assertTrue("row " + y + " moved " + k, k >= 0 && k < 15);
      for (int x = 0; x < 100; x++) {
        // Pixels left of k keep their own colour; every other pixel shows the pixel k columns to
        // its left.
        assertEquals(ramp.getPixel(x < k ? x : x - k, y), rows.getPixel(x, y));
      }
      moved += k > 0 ? 1 : 0;
    }
    // At least one row must have moved, so the effect cannot leave the picture unchanged at
    // intensity 5.
    assertTrue(moved > 0);

    // Glitch16: the leaks are warm (full red), so no pixel loses red.
    Bitmap leaks = glitch.Glitch16(ramp, 20);
    for (int y = 0; y < 60; y += 3) {
      for (int x = 0; x < 100; x += 3) {
        // A tolerance of 2 allows for rounding in the blend.
        assertTrue(Color.red(leaks.getPixel(x, y)) >= Color.red(ramp.getPixel(x, y)) - 2);
      }
    }
  }
}
