/*
 * Tests the save and share flows. EditOptions writes the final image and opens ShareImage.
 * ShareImage saves to MediaStore, sends the image through share intents, shows the rate dialog
 * until the user rates, goes home, saves on opening for premium users, and puts save behind a
 * rewarded ad. openFromEditOptions repeats EditOptions' hand-off by writing temp_img_final.png
 * into the app's Beauty directory and passing that directory's path as the image extra.
 * SavedWorkJobsTest reuses that helper together with deviceStorage, beautyRows, read and
 * assertPhoto. Images are checked by sampling three colour spots, so a rescaled photo passes but a
 * blank or different one fails.
 */
package com.dalladex.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J8–J11: EditOptions' save, and ShareImage's save, share, rate dialog and home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShareJobsTest {

  /**
   * Each test gets a new storage root, so saved rows from one test do not show in another.
   */
  @Rule public TemporaryFolder storage = new TemporaryFolder();

  @Before
  public void setUp() throws Exception {
    AppHarness.reset();
    AdmobConsent.sharedPreferences_consent = null; // as on a first run, whatever ran before
    // This must happen before ShareImage saves, or the saved paths would lack the prefix that
    // beautyRows matches.
    deviceStorage(storage);
  }

  /**
   * Robolectric's MediaStore provider files an insert under the external storage root; on a device
   * that root is /storage/emulated/0, the prefix SavedWorkActivity.set() looks for.
   */
  static void deviceStorage(TemporaryFolder storage) {
    // Only the tail of the path follows the device layout, and the temporary folder comes before
    // it, which is why beautyRows matches with contains rather than startsWith.
    ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath().resolve("storage/emulated/0"));
  }

  @Test
  public void finishEditingOpensShareWithTheFinalImage() throws Exception {
    EditOptions edit = AppHarness.openEditor(EditOptions.class);
    AppHarness.shot(edit, "editoptions");
    // Save in EditOptions writes temp_img_final.png into the Beauty app directory before
    // ShareImage opens, so the file can be read straight from there.
    AppHarness.tap(edit, R.id.save);

    Bitmap saved = AppHarness.read(new File(finalDir(), "temp_img_final.png"));
    assertPhoto(saved);

    ShareImage share = AppHarness.follow(edit);
    AppHarness.shot(share, "shareimage");
    assertFalse(share.isFinishing());
    // A height equal to the saved file's shows that ShareImage loaded that file at its stored
    // size.
    assertEquals(saved.getHeight(), share.sourceBitmap.getHeight());
    assertPhoto(share.sourceBitmap);
  }

  @Test
  public void saveWritesTheImageToPicturesBeauty() throws Exception {
    ShareImage share = openFromEditOptions();
    // Nothing is saved merely by opening ShareImage as a non-premium user.
    assertTrue(beautyRows().isEmpty());

    AppHarness.tap(share, R.id.save);

    List<Uri> rows = beautyRows();
    assertEquals(1, rows.size());
    Cursor row = resolver().query(rows.get(0), new String[] {MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null);
    row.moveToFirst();
    // The display name is Beauty_ followed by one to three digits, for example Beauty_7.png or
    // Beauty_123.png.
    assertTrue(row.getString(0).matches("Beauty_\\d{1,3}\\.png"));
    assertTrue(row.getString(1).startsWith("Pictures/Beauty"));
    row.close();
    assertPhoto(read(rows.get(0)));
    assertEquals("Output saved in pictures", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void shareAndInstagramSendTheImage() throws Exception {
    ResolveInfo instagram = new ResolveInfo();
    instagram.activityInfo = new ActivityInfo();
    instagram.activityInfo.packageName = "com.instagram.android";
    instagram.activityInfo.name = "com.instagram.android.Main";
    // A launcher entry is registered for the package that the share row's third control sends to,
    // so a lookup of that package's launcher activity finds one.
    shadowOf(AppHarness.context().getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.instagram.android"),
        instagram);
    ShareImage share = openFromEditOptions();

    AppHarness.tap(share, R.id.share);
    // Share goes through a chooser, so the SEND intent is read from inside it.
    Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
    // Sharing saves first: the stream is the single Beauty row created by this tap.
    assertEquals(beautyRows(), List.of(stream));
    assertPhoto(read(stream));

    // The Instagram button has no id: the third control of the share row.
    ((ViewGroup) share.findViewById(R.id.adlayout1)).getChildAt(2).performClick();
    // This control sends directly rather than through a chooser, with the package set on the
    // intent itself.
    Intent toInstagram = shadowOf(share).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, toInstagram.getAction());
    assertEquals("com.instagram.android", toInstagram.getPackage());
    assertNotNull(toInstagram.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  @Test
  public void rateDialogUntilRateNowFeedbackAndHome() throws Exception {
    ShareImage first = openFromEditOptions();
    // The first ShareImage shows the rate dialog, and its suggestions button opens a mail chooser
    // that wraps the mail intent.
    rateDialog().findViewById(R.id.suggestions).performClick();
    Intent mail = shadowOf(first).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("com.google.android.gm", mail.getPackage());
    assertEquals("feedback@photoapps.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

    ShareImage second = openFromEditOptions();
    Dialog dialog = rateDialog();
    // Rate now closes the dialog, stores a flag in the FirstTime preferences and starts a view
    // intent for the app's store page.
    dialog.findViewById(R.id.rate_now).performClick();
    assertFalse(dialog.isShowing());
    assertEquals("IsFirstTimeclicked",
        second.getSharedPreferences("FirstTime", Context.MODE_PRIVATE).getString("isFirstTime", null));
    assertEquals(Uri.parse("market://details?id=com.dalladex.beauty"),
        shadowOf(second).getNextStartedActivity().getData());

    int shown = ShadowDialog.getShownDialogs().size();
    ShareImage third = openFromEditOptions();
    // Once the flag is stored, opening ShareImage again shows no further dialog, so the count of
    // shown dialogs stays the same.
    assertEquals(shown, ShadowDialog.getShownDialogs().size());

    AppHarness.tap(third, R.id.home);
    Intent home = shadowOf(third).getNextStartedActivity();
    assertEquals(MainCategory.class.getName(), home.getComponent().getClassName());
    // Home must carry FLAG_ACTIVITY_CLEAR_TOP; the bit test passes whatever other flags are set.
    assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    assertFalse(AppHarness.open(home).isFinishing());
  }

  @Test
  public void premiumSavesOnOpenButNotWhenComingFromGlitch() throws Exception {
    // When premium, ShareImage saves as it opens, so one row exists before any tap.
    MyApplicationClass.isSubscriptionPremiumUser = true;
    ShareImage fromEdit = openFromEditOptions();
    List<Uri> rows = beautyRows();
    assertEquals(1, rows.size());
    assertEquals(View.VISIBLE, fromEdit.findViewById(R.id.save_layout).getVisibility());

    // Glitch hands over the content URI of the image it saved itself.
    File copy = new File(finalDir(), "temp_img_final.png");
    // The app-private copy is deleted so the test can show that the Glitch path rebuilds it from
    // the content URI.
    assertTrue(copy.delete());
    ShareImage fromGlitch = AppHarness.open(new Intent(AppHarness.context(), ShareImage.class)
        .putExtra("imageToShare-uri", rows.get(0).toString()).putExtra("coming_from", "Glitch"));
    assertFalse(fromGlitch.isFinishing());
    // Coming from Glitch hides save and adds no row, yet the image still loads from the URI, and
    // the copy is written again.
    assertEquals(View.GONE, fromGlitch.findViewById(R.id.save_layout).getVisibility());
    assertEquals(rows, beautyRows());
    assertPhoto(fromGlitch.sourceBitmap);
    assertPhoto(AppHarness.read(copy));
  }

  @Test
  public void cachedRewardedAdGatesSaveUntilTheRewardIsEarned() throws Exception {
    // A cached ad marks save as ad-gated with save_ad_icon; this one fails when shown.
    MyApplicationClass.rewardedAd = new StandInRewardedAd(false);
    ShareImage share = openFromEditOptions();
    assertEquals(View.VISIBLE, share.findViewById(R.id.save_ad_icon).getVisibility());

    // The ad fails to show: nothing is unlocked or saved.
    AppHarness.tap(share, R.id.save);
    // Save asks in an alert whether to watch the ad, and the positive answer calls show(); settle
    // then runs the posted callbacks.
    answerAdAlert(DialogInterface.BUTTON_POSITIVE);
    assertTrue(beautyRows().isEmpty());
    // A failed showing clears the cached ad, and nothing is saved.
    assertNull(MyApplicationClass.rewardedAd);

    // The next cached ad is watched to the end: the save goes through.
    MyApplicationClass.rewardedAd = new StandInRewardedAd(true);
    AppHarness.tap(share, R.id.save);
    // Until the alert is answered, tapping save stores nothing.
    assertTrue(beautyRows().isEmpty());
    answerAdAlert(DialogInterface.BUTTON_POSITIVE);
    assertEquals(1, beautyRows().size());
    // Once the reward is earned, the image is saved and the ad icon is hidden.
    assertEquals(View.GONE, share.findViewById(R.id.save_ad_icon).getVisibility());
  }

  /** A rewarded ad made in test code: show() plays it out later, as the SDK does. */
  private static final class StandInRewardedAd extends RewardedAd {
    /**
     * This chooses whether show() plays through to the reward or fails.
     */
    private final boolean plays;
    /**
     * The callback is set by the caller before show(), and show() dereferences it.
     */
    private FullScreenContentCallback callback;

    StandInRewardedAd(boolean plays) {
      this.plays = plays;
    }

    @Override
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
      // Posting defers the callbacks to a later main-looper turn, so they run after show()
      // returns, when the harness settles.
      activity.getWindow().getDecorView().post(() -> {
        if (plays) {
          // The callbacks run in the order shown, reward earned, then dismissed.
          callback.onAdShowedFullScreenContent();
          listener.onUserEarnedReward(new com.google.android.gms.ads.rewarded.RewardItem() {});
          callback.onAdDismissedFullScreenContent();
        } else {
          // Only the failure callback runs, and no reward is given.
          callback.onAdFailedToShowFullScreenContent(new AdError(0, "Internal error.", "com.google.android.gms.ads"));
        }
      });
    }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
      this.callback = callback;
    }
  }

  private static void answerAdAlert(int which) {
    // The ad alert is the latest dialog, and it must be showing before it is answered.
    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(alert.isShowing());
    alert.getButton(which).performClick();
    AppHarness.settle();
  }

  private static Dialog rateDialog() {
    // The latest dialog is the rate dialog only if it is showing and contains rate_now.
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertNotNull(dialog.findViewById(R.id.rate_now));
    return dialog;
  }

  /** ShareImage as EditOptions opens it: the directory holding temp_img_final.png. */
  static ShareImage openFromEditOptions() throws Exception {
    File dir = finalDir();
    AppHarness.write(AppHarness.photo(400, 500), new File(dir, "temp_img_final.png"));
    // The directory is passed, not the file, because ShareImage takes the directory path together
    // with coming_from EditOptions.
    return AppHarness.open(new Intent(AppHarness.context(), ShareImage.class)
        .putExtra("imageToShare-uri", dir.getAbsolutePath()).putExtra("coming_from", "EditOptions"));
  }

  static File finalDir() {
    // getDir gives the app-private directory of that name and creates it if it is absent.
    return AppHarness.context().getDir("Beauty", Context.MODE_PRIVATE);
  }

  static ContentResolver resolver() {
    return AppHarness.context().getContentResolver();
  }

  /** MediaStore rows under Pictures/Beauty, as SavedWorkActivity finds them by their path. */
  static List<Uri> beautyRows() {
    List<Uri> rows = new ArrayList<>();
    // Every image row is read, with its _ID and DATA path.
    Cursor cursor = resolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA}, null, null, null);
    while (cursor.moveToNext()) {
      // Only Beauty_ files in the device-style Pictures/Beauty folder count; photos under other
      // names or in other folders are skipped.
      if (cursor.getString(1).contains("/storage/emulated/0/Pictures/Beauty/Beauty_")) {
        // Each URI is the collection URI with the row id appended, so an id of 5 gives that
        // collection's /5.
        rows.add(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(0)));
      }
    }
    cursor.close();
    return rows;
  }

  static Bitmap read(Uri uri) throws Exception {
    // Try-with-resources closes the stream even if decoding throws.
    try (java.io.InputStream in = resolver().openInputStream(uri)) {
      return BitmapFactory.decodeStream(in);
    }
  }

  /** The harness photo at any scale: red head in the upper third, blue body below. */
  static void assertPhoto(Bitmap bitmap) {
    assertNotNull(bitmap);
    int w = bitmap.getWidth();
    int h = bitmap.getHeight();
    // For the 400 by 500 photo, the points sampled are 200,166 for the head, 200,400 for the body
    // and 40,50 for the background.
    assertNear(Color.rgb(200, 60, 60), bitmap.getPixel(w / 2, h / 3));
    assertNear(Color.rgb(40, 80, 180), bitmap.getPixel(w / 2, h * 4 / 5));
    assertNear(Color.rgb(235, 235, 220), bitmap.getPixel(w / 10, h / 10));
  }

  static void assertNear(int expected, int actual) {
    // A pixel passes only if it is within a colour distance of 40 and its alpha is above 200, so
    // transparent pixels fail.
    int diff = AppHarness.distance(expected, actual);
    assertTrue(String.format("colour #%08x, expected about #%08x", actual, expected),
        diff < 40 && Color.alpha(actual) > 200);
  }
}
