package com.dalladex.beauty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.GridView;
import com.dalladex.beauty.Common.DataBaseCreation;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J26, J27 and the seasonal pack's rules, from EditOptions' fabric panel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SeasonJobsTest {
  static final int FRAME = Color.rgb(229, 57, 57), MARK = Color.rgb(0, 200, 0);

  EditOptions edit;
  DataBaseCreation db;

  @Before
  public void setUp() throws Exception {
    AppHarness.reset();
    MainCategory.isReadingAndDownloadingImages = false;
    // The photo with a green mark on its left, so a flip shows.
    Bitmap photo = AppHarness.photo(400, 500);
    Paint paint = new Paint();
    paint.setColor(MARK);
    new Canvas(photo).drawRect(30, 150, 110, 230, paint);
    edit = AppHarness.openEditor(EditOptions.class, photo);
    db = new DataBaseCreation(edit);
    AppHarness.tap(edit, R.id.fabric);
    assertEquals(View.VISIBLE, edit.findViewById(R.id.season_layout).getVisibility());
  }

  /** J26: with an empty DB the tap downloads beauty_seasonal.json's pack; the next tap opens the screen. */
  @Test
  public void seasonalPackDownload() throws Exception {
    AppHarness.tap(edit, R.id.profile_pic);
    assertNull(shadowOf(edit).getNextStartedActivity());
    waitForDownload();
    assertTrue(edit.getDatabasePath("BeautySeasonImages.db").isFile());
    assertEquals(Arrays.asList("season_0", "season_1", "season_2", "season_3"), db.GetSeasonImageNames());
    assertEquals(4, db.GetSeasonStickerImageNames().size());
    assertEquals(1, db.getVersion());

    AppHarness.tap(edit, R.id.profile_pic);
    ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
    assertFalse(started.intent.getBooleanExtra("season", true));
    SeasonAndProfilePic screen = AppHarness.open(started.intent);
    AppHarness.shot(screen, "season-profile");
    GridView grid = screen.findViewById(R.id.gridView);
    assertEquals(View.VISIBLE, grid.getVisibility());
    assertEquals(4, grid.getAdapter().getCount());
  }

  /** J27: frame grid, flip, move, save → the frame over the photo in EditOptions. */
  @Test
  public void seasonFrame() throws Exception {
    AppHarness.tap(edit, R.id.season_frames);
    waitForDownload();
    AppHarness.tap(edit, R.id.season_frames);
    ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
    assertTrue(started.intent.getBooleanExtra("season", false));
    SeasonAndProfilePic screen = AppHarness.open(started.intent);
    GridView grid = screen.findViewById(R.id.gridView);
    grid.performItemClick(grid.getChildAt(0), 0, 0);
    AppHarness.tap(screen, R.id.flip);
    AppHarness.dragBy(screen.findViewById(R.id.zoom_imageview), 300, 300, 0, 60);
    AppHarness.shot(screen, "season-frame");
    AppHarness.tap(screen, R.id.save);
    assertTrue(screen.isFinishing());

    AppHarness.handBack(screen, edit);
    Bitmap shown = AppHarness.shown(edit.galleryImage);
    assertTrue("the frame's border", near(shown.getPixel(10, 10), FRAME) && near(shown.getPixel(shown.getWidth() - 10, shown.getHeight() - 10), FRAME));
    // The mark, at y 270..414 of the 720x900 photo EditOptions passed, is now on the right and lower.
    int w = shown.getWidth(), left = 0, right = 0;
    long ySum = 0;
    for (int y = 0; y < shown.getHeight(); y += 2) {
      for (int x = 0; x < w; x += 2) {
        if (near(shown.getPixel(x, y), MARK)) {
          if (x < w / 2) left++; else right++;
          ySum += y;
        }
      }
    }
    assertEquals("flipped", 0, left);
    assertTrue("the photo inside the frame", right > 2000);
    assertTrue("moved down", ySum / right > 342 + 30);
  }

  /** Incomplete DB: an older version, or fewer rows than the JSON → download again; a complete one → the screen opens. */
  @Test
  public void seasonalRedownloadRule() throws Exception {
    // 4 of 5 rows: EditOptions asks the server; the JSON's counts match, its version does not.
    seed(2, 4, 5);
    AppHarness.tap(edit, R.id.season_frames);
    waitForDownload();
    assertEquals("version differs", 1, db.getVersion());
    assertEquals(240, frameWidth("season_3"));

    // The JSON's version, 2 of its 4 rows.
    seed(1, 2, 4);
    AppHarness.tap(edit, R.id.season_frames);
    waitForDownload();
    assertEquals("counts differ", 4, db.GetSeasonImageNames().size());
    assertEquals(240, frameWidth("season_3"));
    assertNull(shadowOf(edit).getNextStartedActivity());

    seed(1, 4, 4);
    AppHarness.tap(edit, R.id.season_frames);
    assertFalse(MainCategory.isReadingAndDownloadingImages);
    assertEquals(SeasonAndProfilePic.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    assertEquals("equal: no download", 8, frameWidth("season_3"));
  }

  /** The server down: nothing stored, no screen, and the button works again. */
  @Test
  public void seasonalServerDown() throws Exception {
    contentserver.ContentServer.stop();
    AppHarness.tap(edit, R.id.season_frames);
    waitForDownload();
    AppHarness.settle();
    assertTrue(db.GetSeasonImageNames().isEmpty());
    assertNull(shadowOf(edit).getNextStartedActivity());
    assertTrue(edit.findViewById(R.id.season_frames).isClickable());
  }

  /** A tap while the pack downloads says so and starts nothing more. */
  @Test
  public void downloadingGuard() throws Exception {
    edit.findViewById(R.id.season_frames).performClick();
    assertTrue(MainCategory.isReadingAndDownloadingImages);
    edit.findViewById(R.id.profile_pic).performClick();
    assertEquals("Please wait images are downloading", ShadowToast.getTextOfLatestToast());
    waitForDownload();
    assertEquals(4, db.GetSeasonImageNames().size());
    assertNull(shadowOf(edit).getNextStartedActivity());
  }

  void waitForDownload() {
    AppHarness.waitUntil("the seasonal pack", () -> !MainCategory.isReadingAndDownloadingImages);
  }

  /** Rows as a download of the given version leaves them, with 8 px placeholder images. */
  void seed(int version, int rows, int storedSize) {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    AppHarness.photo(8, 8).compress(Bitmap.CompressFormat.PNG, 100, png);
    db.deleteAllRecords();
    db.Open();
    for (int i = 0; i < rows; i++) {
      db.InsertImages(version, "winter", png.toByteArray(), "season_" + i, png.toByteArray(), "profile_" + i, storedSize);
      db.InsertStickerImages(version, "winter", png.toByteArray(), "season_sticker_" + i, storedSize);
    }
    db.Close();
  }

  int frameWidth(String name) {
    byte[] bytes = db.RetrieveSeasonImagesFromDB(name);
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getWidth();
  }

  static boolean near(int a, int b) {
    return AppHarness.distance(a, b) < 40;
  }
}
