/*
 * Drives the saved-works gallery screen under Robolectric. Works are made either through
 * ShareImage's save button or by inserting images straight into MediaStore. SavedWorkActivity is
 * then opened, and the tests check its GridView, its rel1 empty view and each cell's share and
 * delete buttons. The content resolver, the list of Beauty rows found by file path, and the photo
 * check all come from ShareJobsTest, so setup redirects external storage the same way those
 * helpers expect. Each test starts from AppHarness.reset() with its own temporary storage root.
 */
package com.dalladex.beauty;

import static com.dalladex.beauty.ShareJobsTest.assertPhoto;
import static com.dalladex.beauty.ShareJobsTest.beautyRows;
import static com.dalladex.beauty.ShareJobsTest.read;
import static com.dalladex.beauty.ShareJobsTest.resolver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import androidx.appcompat.app.AlertDialog;
import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import java.io.File;
import java.io.OutputStream;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** J12, J13: "My gallery" lists the works ShareImage saved; share and delete one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SavedWorkJobsTest {

  /**
   * A new directory is made for each test, and deviceStorage roots the emulated external storage
   * inside it, so files written through MediaStore land here.
   */
  @Rule public TemporaryFolder storage = new TemporaryFolder();

  @Before
  public void setUp() throws Exception {
    AppHarness.reset();
    AdmobConsent.sharedPreferences_consent = null; // as on a first run, whatever ran before
    // This must run before any save, so that MediaStore's DATA paths carry the device-style prefix
    // that the gallery and beautyRows filter on.
    ShareJobsTest.deviceStorage(storage);
  }

  @Test
  public void myGalleryShowsTheSavedWorks() throws Exception {
    // Two saves give two separate Beauty_ rows, which the adapter count below checks.
    saveWork();
    saveWork();
    MainCategory home = AppHarness.open(new Intent(AppHarness.context(), MainCategory.class));
    // Anything the home screen started while opening is dropped, so the next started activity is
    // the one launched by the gallery tap.
    shadowOf(home).clearNextStartedActivities();

    AppHarness.tap(home, R.id.my_gallery);
    SavedWorkActivity gallery = AppHarness.follow(home);

    AppHarness.shot(gallery, "savedwork");
    assertEquals(2, grid(gallery).getAdapter().getCount());
    // rel1 stays hidden while works are listed; the next test shows it visible when none are.
    assertEquals(View.GONE, gallery.findViewById(R.id.rel1).getVisibility());
    assertPhoto(thumbnail(gallery, 0));
    assertPhoto(thumbnail(gallery, 1));
  }

  @Test
  public void onlyExistingBeautyImagesAreListedElseTheEmptyView() throws Exception {
    // Each of the three rows must be skipped for a different reason: a Beauty_ name in the wrong
    // folder, the right folder with another name, and a Beauty_ row whose file no longer exists.
    otherImage("Pictures/Other", "Beauty_1.png");
    otherImage("Pictures/Beauty", "Photo_2.png");
    Uri gone = otherImage("Pictures/Beauty", "Beauty_3.png");
    // Deleting the file on disk leaves its MediaStore row in place, so the gallery has to check
    // the file itself and not only the row.
    assertTrue(new File(path(gone)).delete());

    SavedWorkActivity gallery = AppHarness.open(new Intent(AppHarness.context(), SavedWorkActivity.class));

    AppHarness.shot(gallery, "savedwork-empty");
    assertEquals(View.VISIBLE, gallery.findViewById(R.id.rel1).getVisibility());
    // When nothing is listed, no adapter is set at all.
    assertNull(grid(gallery).getAdapter());
  }

  @Test
  public void shareThenDeleteASavedWork() throws Exception {
    saveWork();
    // The activity is built through a controller so the test can later drive its lifecycle through
    // stop and restart.
    ActivityController<SavedWorkActivity> screen = Robolectric.buildActivity(SavedWorkActivity.class).setup();
    SavedWorkActivity gallery = screen.get();
    AppHarness.settle();
    // The first row is kept so the test can show that sharing replaces it with a new row.
    Uri original = beautyRows().get(0);

    cell(gallery, 0).findViewById(R.id.share).performClick();
    // Share starts a chooser, and the real SEND intent is carried inside it as EXTRA_INTENT.
    Intent send = shadowOf(gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertPhoto(read(stream));

    // Back from the chooser: the shared copy stands in for the original.
    screen.pause().stop().restart().start().resume();
    // This lets the work started by the resume finish before the rows and the grid are read.
    AppHarness.settle();
    // Exactly one Beauty row remains, it is the URI that was sent, and it differs from the row
    // saved first.
    assertEquals(List.of(stream), beautyRows());
    assertNotEquals(original, stream);
    assertEquals(1, grid(gallery).getAdapter().getCount());

    cell(gallery, 0).findViewById(R.id.delete).performClick();
    // Delete first asks for confirmation; the positive answer removes the row and refreshes the
    // grid.
    answerDelete(DialogInterface.BUTTON_POSITIVE);
    assertTrue(beautyRows().isEmpty());
    // After a delete, the adapter stays set with zero items, unlike an empty start, where no
    // adapter is set.
    assertEquals(0, grid(gallery).getAdapter().getCount());
    assertEquals(View.VISIBLE, gallery.findViewById(R.id.rel1).getVisibility());
  }

  @Test
  public void deleteAnsweredNoKeepsTheWork() throws Exception {
    saveWork();
    SavedWorkActivity gallery = AppHarness.open(new Intent(AppHarness.context(), SavedWorkActivity.class));
    List<Uri> saved = beautyRows();

    cell(gallery, 0).findViewById(R.id.delete).performClick();
    // The negative answer must leave the stored rows and the grid count of one unchanged.
    answerDelete(DialogInterface.BUTTON_NEGATIVE);

    assertEquals(saved, beautyRows());
    assertEquals(1, grid(gallery).getAdapter().getCount());
  }

  /** A work saved the way a user saves one: ShareImage (from EditOptions) → save. */
  private static void saveWork() throws Exception {
    ShareImage share = ShareJobsTest.openFromEditOptions();
    // Save writes a Beauty_ PNG into MediaStore, which the gallery then lists.
    AppHarness.tap(share, R.id.save);
  }

  /** Another app's picture in MediaStore. */
  private static Uri otherImage(String relativePath, String name) throws Exception {
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
    values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
    // Inserting gives the row's URI, and the PNG pixels are then written through that URI.
    Uri uri = resolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    OutputStream out = resolver().openOutputStream(uri);
    AppHarness.photo(100, 100).compress(Bitmap.CompressFormat.PNG, 100, out);
    out.flush();
    return uri;
  }

  private static String path(Uri uri) {
    // The DATA column holds the file path behind a row, so the test can delete that file directly.
    Cursor cursor = resolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
    cursor.moveToFirst();
    String path = cursor.getString(0);
    cursor.close();
    return path;
  }

  private static void answerDelete(int which) {
    // The latest dialog must already be showing, and settle lets the delete or the dismissal run
    // before the caller asserts.
    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(alert.isShowing());
    alert.getButton(which).performClick();
    AppHarness.settle();
  }

  private static GridView grid(SavedWorkActivity gallery) {
    // gridView1 is the gallery's grid, and its adapter count is the number of listed works.
    return gallery.findViewById(R.id.gridView1);
  }

  private static View cell(SavedWorkActivity gallery, int index) {
    GridView grid = grid(gallery);
    // GridView has children only for visible positions, so the adapter index is shifted by the
    // first visible position; an off-screen index gives null.
    return grid.getChildAt(index - grid.getFirstVisiblePosition());
  }

  private static Bitmap thumbnail(SavedWorkActivity gallery, int index) {
    // imageView1 is the cell's thumbnail, whose drawn bitmap assertPhoto checks.
    return AppHarness.shown(cell(gallery, index).findViewById(R.id.imageView1));
  }
}
