package com.dalladex.beauty;

import static com.dalladex.beauty.AppHarness.assertColour;
import static com.dalladex.beauty.AppHarness.centre;
import static com.dalladex.beauty.AppHarness.follow;
import static com.dalladex.beauty.AppHarness.shown;
import static com.dalladex.beauty.AppHarness.tap;
import static com.dalladex.beauty.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;
import com.dalladex.beauty.Common.DBHelper;
import com.dalladex.beauty.Common.DB_for_Small_Images;
import com.dalladex.beauty.Common.MyApplicationClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** J25: content packs (PACK) — the download into the databases, its bookkeeping, the free user's gate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PackJobsTest {

  @Before
  public void setUp() throws Exception {
    AppHarness.reset();
  }

  // J25, premium (set here only): the listing from the server, the pack stored, the grid shows it.
  @Test
  public void premiumDownloadsBackgroundPackIntoDatabasesAndGrid() throws Exception {
    MyApplicationClass.isSubscriptionPremiumUser = true;
    EditOptions edit = AppHarness.open(new Intent(AppHarness.context(), EditOptions.class)
        .putExtra("image_Uri", AppHarness.photoDir()));
    tap(edit, R.id.background_changer);
    BgEraser bg = follow(edit);
    GridView grid = openUndownloaded(bg, R.id.backgrounds);
    pick(grid, 0);
    assertEquals(View.VISIBLE, bg.findViewById(R.id.download_and_ad_layout).getVisibility());

    tap(bg, R.id.category_download_now);
    waitUntil("the pack stored", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 7);
    AppHarness.shot(bg, "J25-pack-grid");
    assertEquals("Download successfully ", text(bg, R.id.category_pack_name));
    assertStored(3, 7);

    // Item 6 is the server's second background, read back from women.db.
    pick(grid, 5);
    assertColour(Color.rgb(229, 172, 57), centre(shown(bg.findViewById(R.id.bg_imageView))));
  }

  // Server down while the pack downloads: the pref is not written, no category row, the toast; a
  // retry with the server back completes the pack.
  @Test
  public void failedDownloadLeavesNothingAndRetryCompletes() throws Exception {
    MyApplicationClass.isSubscriptionPremiumUser = true;
    BgEraser bg = AppHarness.openEditor(BgEraser.class);
    GridView grid = openUndownloaded(bg, R.id.backgrounds);
    pick(grid, 0);

    contentserver.ContentServer.stop();
    tap(bg, R.id.category_download_now);
    waitUntil("the failure", () -> "Download failed, please try again".equals(ShadowToast.getTextOfLatestToast()));
    assertNull(prefs().getString("cat_name", null));
    assertEquals(0, new DBHelper(bg).getcatnames("background").size());
    assertFalse(new DBHelper(bg).retriveCategoryNmae().contains("background"));
    assertEquals(View.VISIBLE, bg.findViewById(R.id.category_dialog_cancel).getVisibility());

    contentserver.ContentServer.start();
    bg.findViewById(R.id.category_download_now).performClick();
    waitUntil("the retry", () -> "Download successfully ".equals(text(bg, R.id.category_pack_name)));
    assertStored(3, 7);
  }

  // A free user's tap on a pack item of an undownloaded category opens the paywall, on all four screens.
  @Test
  public void undownloadedCategoryLeadsFreeUserToSubscription() throws Exception {
    Class<?>[] screens = {BgEraser.class, Frames.class, Accessories.class, HairStyles.class};
    int[] categories = {R.id.backgrounds, R.id.attitudeframe, R.id.sunglasses, R.id.hair_styles};
    for (int i = 0; i < screens.length; i++) {
      Activity screen = AppHarness.openEditor(screens[i].asSubclass(Activity.class));
      pick(openUndownloaded(screen, categories[i]), 0);
      Intent next = shadowOf(screen).getNextStartedActivity();
      assertEquals(screens[i].getSimpleName(), SubscriptionActivity.class.getName(), next.getComponent().getClassName());
    }
  }

  // Taps the category; waits for the server's listing in the grid (three items a category).
  private static GridView openUndownloaded(Activity screen, int category) {
    tap(screen, category);
    GridView grid = screen.findViewById(R.id.gridView);
    waitUntil("the server's listing", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
    return grid;
  }

  private static void pick(GridView grid, int position) {
    ListAdapter adapter = grid.getAdapter();
    grid.performItemClick(adapter.getView(position, null, grid), position, adapter.getItemId(position));
    AppHarness.settle();
  }

  private static SharedPreferences prefs() {
    return AppHarness.context().getSharedPreferences("background", Context.MODE_PRIVATE);
  }

  // Pref background{cat_name, cat_size}, the category row, full images in women.db, thumbnails
  // (the four bundled ones too) in BeautySmallImages.db.
  private static void assertStored(int images, int thumbnails) {
    Context context = AppHarness.context();
    assertEquals("background", prefs().getString("cat_name", null));
    assertEquals(images, prefs().getInt("cat_size", 0));
    assertTrue(new DBHelper(context).retriveCategoryNmae().contains("background"));
    assertEquals(images, new DBHelper(context).getcatnames("background").size());
    assertEquals(thumbnails, new DB_for_Small_Images(context).GetCatNames("background").size());
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
