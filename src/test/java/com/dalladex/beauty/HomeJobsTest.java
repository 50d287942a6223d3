/*
 * Checks the launch path and the Home screen. It covers the splash's delayed Start button and its
 * back-key dialog, the paywall Home opens for a free user, and bringing a photo in from the
 * gallery or the camera through the crop into EditOptions. It also covers the promoted-apps lists
 * fetched from the content server and cached as XML, the policy, privacy and more-apps buttons,
 * the in-app update query, and the splash clearing the cache on destroy. Private helpers open Home
 * with its start-up activities drained, finish a crop, press back on the splash, click dialog
 * buttons, and test pixels and promo icons.
 */
package com.dalladex.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;
import com.canhub.cropper.CropImageView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Splash, Home and its photo intake, promoted apps, policy and update check (J1-J5, J16-J18). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobsTest {
  /**
   * The developer's store page; both the splash's Yes button and Home's more apps button must open
   * it.
   */
  private static final String DEVELOPER_PAGE =
      "https://play.google.com/store/apps/developer?id=Example+Studio&hl=en";

  @Before
  public void setUp() throws Exception {
    AppHarness.reset();
  }

  /** J1: the launcher's splash shimmers, shows Start after its delay, and Start opens Home. */
  @Test
  public void splashShowsStartAndOpensHome() throws Exception {
    // The launcher activity is resolved from the manifest, so the test also proves that the splash
    // is what the launcher starts.
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(AppHarness.context().getPackageName());
    ActivityInfo launcher = AppHarness.context().getPackageManager()
        .queryIntentActivities(launch, 0).get(0).activityInfo;
    SplashScreen splash = AppHarness.open(launch.setClassName(launcher.packageName, launcher.name));
    assertEquals(View.VISIBLE, splash.findViewById(R.id.shimmer_text).getVisibility());
    assertEquals(View.GONE, splash.findViewById(R.id.start_layout).getVisibility());

    // Start appears only after the splash's delay; 4000 ms of idle clock must be enough for it.
    AppHarness.idle(4000);
    assertEquals(View.VISIBLE, splash.findViewById(R.id.start_layout).getVisibility());
    AppHarness.shot(splash, "j1-splash-start");
    AppHarness.tap(splash, R.id.start_text);
    assertTrue(AppHarness.follow(splash) instanceof MainCategory);
  }

  /** J2: back on the splash asks "Alert"; Yes opens the store page online, a toast offline; No finishes. */
  @Test
  public void splashBackAsksBeforeLeaving() throws Exception {
    SplashScreen splash = AppHarness.open(new Intent(AppHarness.context(), SplashScreen.class));
    AlertDialog dialog = pressBack(splash);
    assertEquals("Alert", shadowOf(dialog).getTitle().toString());
    click(dialog, DialogInterface.BUTTON_POSITIVE);
    Intent store = shadowOf(splash).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals(DEVELOPER_PAGE, store.getDataString());

    // With the network off, the same back-key dialog's Yes only shows a toast and starts nothing.
    AppHarness.offline();
    click(pressBack(splash), DialogInterface.BUTTON_POSITIVE);
    assertEquals("Please connect to Internet", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(splash).getNextStartedActivity());

    click(pressBack(splash), DialogInterface.BUTTON_NEGATIVE);
    assertTrue(splash.isFinishing());
  }

  /** Leaving the splash by No before its ad step: the closed screen shows no interstitial later. */
  @Test
  public void splashLeftBeforeItsAdStepShowsNoAd() throws Exception {
    ActivityController<SplashScreen> screen = Robolectric.buildActivity(SplashScreen.class).setup();
    AppHarness.settle();
    // The harness flag for the cached interstitial must still be false after the screen closes and
    // 6000 ms pass.
    boolean[] shown = AppHarness.cachedInterstitial();
    click(pressBack(screen.get()), DialogInterface.BUTTON_NEGATIVE);
    // The screen is destroyed before the clock advances, so any delayed ad step runs against a
    // closed screen.
    screen.pause().stop().destroy();
    AppHarness.idle(6000);
    assertFalse(shown[0]);
  }

  /** J3: a free user online gets the paywall on Home; closing it returns to Home. */
  @Test
  public void homeShowsPaywallAndCloseReturns() throws Exception {
    // The controller is kept so that Home can be stopped while the paywall is on top and restarted
    // after it closes, as the lifecycle would do.
    ActivityController<MainCategory> homeScreen =
        Robolectric.buildActivity(MainCategory.class, new Intent(AppHarness.context(), MainCategory.class)).setup();
    AppHarness.settle();
    MainCategory home = homeScreen.get();
    SubscriptionActivity paywall = AppHarness.follow(home);
    assertNotNull(paywall);
    homeScreen.pause().stop();

    AppHarness.tap(paywall, R.id.close_subscription);
    assertTrue(paywall.isFinishing());
    homeScreen.restart().resume();
    AppHarness.settle();
    assertFalse(home.isFinishing());
    // Back on Home, the subscribe button stays visible and the premium flag stays false, since
    // closing the paywall buys nothing.
    assertEquals(View.VISIBLE, home.findViewById(R.id.subscription_visible_btn).getVisibility());
    assertFalse(com.dalladex.beauty.Common.MyApplicationClass.isSubscriptionPremiumUser);
  }

  /** J4: gallery pick, rotate and square crop; done leaves the crop in temp_img.png and EditOptions shows it. */
  @Test
  public void galleryPhotoCroppedIntoEditor() throws Exception {
    MainCategory home = openHome();
    File picked = new File(AppHarness.context().getCacheDir(), "picked.png");
    AppHarness.write(AppHarness.photo(400, 500), picked);

    AppHarness.tap(home, R.id.gallery);
    Intent chooser = shadowOf(home).getNextStartedActivity();
    Intent getContent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
    // Delivering the file URI as the chooser's result opens Home's inline crop layout.
    shadowOf(home).receiveResult(chooser, MainCategory.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    AppHarness.settle();
    assertEquals(View.VISIBLE, home.findViewById(R.id.Crop_Activity).getVisibility());

    // Rotate turns the picture a quarter. The aspect choices then go square, free size and square
    // again, checking that the fixed aspect toggles and that the pressed colour follows the
    // selected button.
    AppHarness.tap(home, R.id.rotate);
    AppHarness.tap(home, R.id.square);
    AppHarness.tap(home, R.id.free_size);
    CropImageView crop = home.findViewById(R.id.CropImageView);
    assertFalse(crop.isFixAspectRatio());
    assertEquals(home.getColor(R.color.button_pressed), ((ColorDrawable) home.findViewById(R.id.free_size).getBackground()).getColor());
    AppHarness.tap(home, R.id.square);
    assertTrue(crop.isFixAspectRatio());
    assertEquals(home.getColor(R.color.button_pressed), ((ColorDrawable) home.findViewById(R.id.square).getBackground()).getColor());
    AppHarness.shot(home, "j4-crop");
    AppHarness.assertReadsWhole(home.findViewById(R.id.square));
    EditOptions editor = finishCrop(home);

    Bitmap saved = AppHarness.resultImage(editor.getIntent(), "image_Uri");
    // The square crop may differ by up to 2 px between its sides.
    assertTrue(Math.abs(saved.getWidth() - saved.getHeight()) <= 2);
    // Turned a quarter clockwise: the red head now sits right of the blue body.
    assertTrue(isRed(saved.getPixel(saved.getWidth() * 3 / 4, saved.getHeight() / 2)));
    assertTrue(isBlue(saved.getPixel(saved.getWidth() / 5, saved.getHeight() / 2)));
  }

  /** J5: the camera gets a FileProvider output file; the picture written there is cropped into EditOptions. */
  @Test
  public void cameraPhotoCroppedIntoEditor() throws Exception {
    // A resolve entry for ACTION_IMAGE_CAPTURE makes a camera app appear installed, so Home starts
    // the capture intent.
    ResolveInfo camera = new ResolveInfo();
    camera.activityInfo = new ActivityInfo();
    camera.activityInfo.packageName = "com.example.camera";
    camera.activityInfo.name = "com.example.camera.Capture";
    shadowOf(AppHarness.context().getPackageManager())
        .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    MainCategory home = openHome();

    AppHarness.tap(home, R.id.camera);
    Intent capture = shadowOf(home).getNextStartedActivity();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
    Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // The output must be a FileProvider URI whose last segment names a file that Home already
    // created under the external Pictures files directory.
    assertEquals("com.dalladex.beauty.fileprovider", output.getAuthority());
    File shotFile = new File(AppHarness.context().getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
    assertTrue(shotFile.isFile());
    try (OutputStream out = new FileOutputStream(shotFile)) {
      AppHarness.photo(300, 400).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    // The camera answers with no data intent, so Home must read the picture from the file it asked
    // the camera to write.
    shadowOf(home).receiveResult(capture, MainCategory.RESULT_OK, null);
    AppHarness.settle();
    assertEquals(View.VISIBLE, home.findViewById(R.id.Crop_Activity).getVisibility());

    EditOptions editor = finishCrop(home);
    Bitmap saved = AppHarness.resultImage(editor.getIntent(), "image_Uri");
    // The camera's picture, upright: red head above blue body.
    assertTrue(isRed(saved.getPixel(saved.getWidth() / 2, saved.getHeight() * 3 / 10)));
    assertTrue(isBlue(saved.getPixel(saved.getWidth() / 2, saved.getHeight() * 8 / 10)));
  }

  /** J16: Home and ShareImage show the server's promoted apps, cache the XML, and a tap opens the market. */
  @Test
  public void promotedAppsShownAndOpenMarket() throws Exception {
    MainCategory home = openHome();
    // The icons arrive asynchronously, so the test waits until the third slot holds a loaded icon.
    AppHarness.waitUntil("home promo icons", () -> hasIcon(home, R.id.app_id3));
    assertEquals("Photo Collage|Sketch Camera|Text On Photo|More Apps", text(home, R.id.app_name1)
        + "|" + text(home, R.id.app_name2) + "|" + text(home, R.id.app_name3) + "|" + text(home, R.id.text_more));
    File dir = AppHarness.context().getDir("Beauty", Context.MODE_PRIVATE);
    assertTrue(new File(dir, "Demo_apps.xml").isFile());
    assertTrue(new File(dir, "Exit_ad.xml").isFile());
    GridView grid = home.findViewById(R.id.gridView1);
    AppHarness.waitUntil("exit ad grid", () -> grid.getAdapter() != null);
    // The exit grid lists six entries from the cached Exit_ad.xml.
    assertEquals(6, grid.getAdapter().getCount());
    AppHarness.shot(home, "j16-home-promo");

    AppHarness.tap(home, R.id.app_id2);
    assertEquals("market://details?id=com.example.sketchcamera", shadowOf(home).getNextStartedActivity().getDataString());
    // No view is passed, so the click handler must go by the position, where 3 is the fourth
    // entry.
    grid.performItemClick(null, 3, 3);
    assertEquals("market://details?id=com.example.mirrorphoto", shadowOf(home).getNextStartedActivity().getDataString());

    // The picture ShareImage shows is written first, as temp_img_final.png, into the private
    // folder whose path is passed as imageToShare-uri.
    AppHarness.write(AppHarness.photo(300, 300), new File(dir, "temp_img_final.png"));
    ShareImage share = AppHarness.open(new Intent(AppHarness.context(), ShareImage.class)
        .putExtra("coming_from", "EditOptions").putExtra("imageToShare-uri", dir.getAbsolutePath()));
    AppHarness.waitUntil("share promo icons", () -> hasIcon(share, R.id.app_id3));
    assertEquals("Mirror Photo|Cartoon Face|Photo Frames", text(share, R.id.app_name1)
        + "|" + text(share, R.id.app_name2) + "|" + text(share, R.id.app_name3));
    // The cached XML holds entries beyond those shown on either screen.
    assertTrue(new String(Files.readAllBytes(new File(dir, "Demo_apps.xml").toPath())).contains("Sticker Studio"));
    AppHarness.tap(share, R.id.app_id3);
    assertEquals("market://details?id=com.example.photoframes", shadowOf(share).getNextStartedActivity().getDataString());
  }

  /** Promo XML with the server down: the cached list is parsed, an entry lacking a tag ends it, a missing file shows nothing. */
  @Test
  public void promoXmlFromCacheWhenServerDown() throws Exception {
    // The content server is stopped, so every promo fetch must fail and Home must fall back to the
    // cached XML.
    contentserver.ContentServer.stop();
    // A fresh launch holds no kept-alive connection to the old port: aim the proxy at a port no one serves.
    try (ServerSocket unused = new ServerSocket(0)) {
      System.setProperty("http.proxyPort", String.valueOf(unused.getLocalPort()));
    }
    File dir = AppHarness.context().getDir("Beauty", Context.MODE_PRIVATE);
    // The cache holds one complete entry and a second one without imageurl; parsing must stop at
    // the incomplete one.
    try (FileWriter xml = new FileWriter(new File(dir, "Demo_apps.xml"))) {
      xml.write("<applications><application><apkid>com.example.cached</apkid><appname>Cached App</appname>"
          + "<imageurl>http://203.0.113.10/promo/icons/photocollage.png</imageurl></application>"
          + "<application><apkid>com.example.broken</apkid><appname>Broken App</appname></application></applications>");
    }
    MainCategory home = openHome();
    AppHarness.waitUntil("cached promo parsed", () -> "Cached App".equals(text(home, R.id.app_name1)));
    AppHarness.idle(500);
    // The second name slot keeps its layout text, because the incomplete entry ended the list.
    assertEquals("App", text(home, R.id.app_name2));
    // The icon's URL cannot be fetched, so no icon is set; with no exit XML cached, the grid never
    // gets an adapter and no file is written.
    assertFalse(hasIcon(home, R.id.app_id1));
    assertNull(((GridView) home.findViewById(R.id.gridView1)).getAdapter());
    assertFalse(new File(dir, "Exit_ad.xml").exists());
    assertFalse(home.isFinishing());
  }

  /** J17: policy opens the server's page in a browser, the privacy options form runs, more apps opens the store page. */
  @Test
  public void policyPrivacyAndMoreApps() throws Exception {
    MainCategory home = openHome();
    AppHarness.tap(home, R.id.policy);
    Intent policy = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, policy.getAction());
    assertEquals("http://203.0.113.10/privacypolicynew.php", policy.getDataString());

    AppHarness.tap(home, R.id.privacy_consent);
    // The privacy options form starts no activity and shows no toast here.
    assertNull(shadowOf(home).getNextStartedActivity());
    assertNull(ShadowToast.getLatestToast());

    AppHarness.tap(home, R.id.more_apps);
    assertEquals(DEVELOPER_PAGE, shadowOf(home).getNextStartedActivity().getDataString());
    assertFalse(home.isFinishing());
  }

  /** J18: Home's start asks the update manager; with no store here it answers an error and Home goes on. */
  @Test
  public void updateCheckAskedAndHomeGoesOn() throws Exception {
    MainCategory home = openHome();
    boolean registered = false;
    boolean asked = false;
    // The update check can be seen only through Play Core's log lines: one for registering the
    // listener and one for the error reply.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PlayCore")) {
      registered |= item.msg.contains("AppUpdateListenerRegistry : registerListener");
      asked |= item.msg.contains("AppUpdateService : onError(-9)");
    }
    assertTrue(registered);
    assertTrue(asked);
    assertFalse(home.isFinishing());
    assertEquals(View.VISIBLE, home.findViewById(R.id.camera).getVisibility());
  }

  /** SplashScreen.deleteDir, as onDestroy runs it on the cache: the tree goes, depth first; no dir gives false. */
  @Test
  public void splashDestroyDeletesCacheTree() throws Exception {
    ActivityController<SplashScreen> splash =
        Robolectric.buildActivity(SplashScreen.class, new Intent(AppHarness.context(), SplashScreen.class)).setup();
    // onDestroy deletes the cache directory itself, together with its nested folders and files.
    File cache = splash.get().getCacheDir();
    File nested = new File(cache, "a/b");
    assertTrue(nested.mkdirs());
    Files.write(new File(nested, "c.txt").toPath(), new byte[] {1});
    Files.write(new File(cache, "d.txt").toPath(), new byte[] {2});

    splash.pause().stop().destroy();
    assertFalse(cache.exists());
    // deleteDir answers false both for null and for a path that does not exist.
    assertFalse(SplashScreen.deleteDir(null));
    assertFalse(SplashScreen.deleteDir(new File(cache, "missing")));
  }

  private static MainCategory openHome() {
    MainCategory home = AppHarness.open(new Intent(AppHarness.context(), MainCategory.class));
    // Clears the activities Home started by itself, such as the paywall, so that the next started
    // activity is the one a tap caused.
    shadowOf(home).clearNextStartedActivities();
    return home;
  }

  private static EditOptions finishCrop(MainCategory home) throws Exception {
    AppHarness.tap(home, R.id.done);
    EditOptions editor = AppHarness.follow(home);
    Bitmap saved = AppHarness.resultImage(editor.getIntent(), "image_Uri");
    Bitmap shown = AppHarness.shown(editor.galleryImage);
    // EditOptions may scale the picture but must keep its aspect ratio to within 0.02.
    assertEquals((float) saved.getWidth() / saved.getHeight(), (float) shown.getWidth() / shown.getHeight(), 0.02f);
    return editor;
  }

  private static AlertDialog pressBack(SplashScreen splash) {
    splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    // Idling 200 ms lets the dialog appear before it is fetched.
    AppHarness.idle(200);
    return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
  }

  private static void click(AlertDialog dialog, int which) {
    dialog.getButton(which).performClick();
    AppHarness.idle(200);
  }

  private static String text(android.app.Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  private static boolean hasIcon(android.app.Activity screen, int id) {
    // The icons come scaled to a quarter of the screen; the layout's placeholder is smaller.
    Object icon = ((ImageButton) screen.findViewById(id)).getDrawable();
    // At this test's w360dp xhdpi config the screen is 720 px wide, so a loaded icon is exactly
    // 180 px wide.
    return icon instanceof BitmapDrawable && ((BitmapDrawable) icon).getBitmap() != null
        && ((BitmapDrawable) icon).getBitmap().getWidth() == screen.getResources().getDisplayMetrics().widthPixels / 4;
  }

  private static boolean isRed(int pixel) {
    // The thresholds leave room for JPEG and scaling blur in the sampled pixels.
    return Color.red(pixel) > 150 && Color.green(pixel) < 110 && Color.blue(pixel) < 110;
  }

  private static boolean isBlue(int pixel) {
    return Color.blue(pixel) > 130 && Color.red(pixel) < 100;
  }
}
