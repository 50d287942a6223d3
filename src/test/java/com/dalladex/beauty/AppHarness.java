package com.dalladex.beauty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import com.dalladex.beauty.Common.MyApplicationClass;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app the way a user and the app's own screens do: files, extras, results, the looper. */
public final class AppHarness {
  private AppHarness() {}

  /** Per-test start: the content server up, the app's static state as on a fresh launch. */
  public static void reset() throws IOException {
    contentserver.ContentServer.start();
    // No store app here, so billing answers unavailable (unpaid). As on a device, unbinding a
    // service that never connected calls nothing back (Robolectric's default would).
    shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
    MyApplicationClass.isSubscriptionPremiumUser = false;
    com.dalladex.beauty.AppOpenAd.AdmobConsent.sharedPreferences_consent = null;
    MyApplicationClass.interstitialAd_admob = null;
    MyApplicationClass.interstitialAd_admo2 = null;
    MyApplicationClass.rewardedAd = null;
    MyApplicationClass.rewardedAd2 = null;
    MyApplicationClass.rewardedInterstitialAd = null;
    MyApplicationClass.nativeAppInstallAd2 = null;
    MyApplicationClass.nativeAppInstallAd3 = null;
    MyApplicationClass.builder2 = null;
    MyApplicationClass.builder3 = null;
    MyApplicationClass.native_ad_loaded = false;
    MyApplicationClass.Count_minutes = 0;
  }

  public static Context context() {
    return RuntimeEnvironment.getApplication();
  }

  /** A plain photo: a coloured figure on a light background. */
  public static Bitmap photo(int width, int height) {
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.rgb(235, 235, 220));
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.rgb(200, 60, 60));
    canvas.drawCircle(width / 2f, height / 3f, Math.min(width, height) / 6f, paint);
    paint.setColor(Color.rgb(40, 80, 180));
    canvas.drawRect(width * 0.3f, height / 2f, width * 0.7f, height, paint);
    return bitmap;
  }

  /** app_Beauty/temp_img.png holding a photo, as MainCategory's crop leaves it; returns the dir. */
  public static String photoDir() throws IOException {
    File dir = context().getDir("Beauty", Context.MODE_PRIVATE);
    write(photo(400, 500), new File(dir, "temp_img.png"));
    return dir.getAbsolutePath();
  }

  public static void write(Bitmap bitmap, File file) throws IOException {
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  /** The temp_img.png inside the directory an editor hands back under the given key. */
  public static Bitmap resultImage(Intent data, String key) {
    return BitmapFactory.decodeFile(new File(data.getStringExtra(key), "temp_img.png").getPath());
  }

  /** An editor screen opened the way EditOptions opens it: image_Uri = the photo's directory. */
  public static <T extends Activity> T openEditor(Class<T> screen) throws IOException {
    return open(new Intent(context(), screen).putExtra("image_Uri", photoDir()));
  }

  public static <T extends Activity> T open(Intent intent) {
    @SuppressWarnings("unchecked")
    Class<T> screen;
    try {
      screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    settle();
    return activity;
  }

  /** The screen the given one started last (or null), opened with the intent it was given. */
  public static <T extends Activity> T follow(Activity from) {
    Intent next = shadowOf(from).getNextStartedActivity();
    return next == null ? null : open(next);
  }

  /** Runs the main looper for the given time, a step at a time, letting background tasks post back. */
  public static void idle(long millis) {
    for (long done = 0; done < millis; done += 100) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        Thread.sleep(5);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  public static void settle() {
    idle(1000);
  }

  /** Idles until the condition holds (background work such as AsyncTask downloads), or fails. */
  public static void waitUntil(String what, BooleanSupplier condition) {
    for (int i = 0; i < 300; i++) {
      if (condition.getAsBoolean()) {
        return;
      }
      idle(100);
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    throw new AssertionError("timed out waiting for " + what);
  }

  /** Taps a view by id on the given screen, then lets the looper run. */
  public static void tap(Activity activity, int id) {
    View view = activity.findViewById(id);
    if (view == null) {
      throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
    }
    view.performClick();
    settle();
  }

  /** Saves what the screen shows to target/screens/jobs/name.png. */
  public static Bitmap shot(Activity activity, String name) throws IOException {
    View view = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    File file = new File("target/screens/jobs/" + name + ".png");
    file.getParentFile().mkdirs();
    write(bitmap, file);
    return bitmap;
  }
}
