package com.dalladex.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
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
    MyApplicationClass.Count_seconds = 0;
  }

  /** A cached secondary interstitial; the returned flag turns true once it is shown. */
  public static boolean[] cachedInterstitial() {
    boolean[] shown = {false};
    MyApplicationClass.interstitialAd_admo2 = new InterstitialAd() {
      @Override
      public void show(Activity activity) {
        shown[0] = true;
      }

      @Override
      public void setFullScreenContentCallback(FullScreenContentCallback callback) {
      }
    };
    return shown;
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
    return photoDir(photo(400, 500));
  }

  /** app_Beauty/temp_img.png holding the given picture; returns the dir. */
  public static String photoDir(Bitmap picture) throws IOException {
    File dir = context().getDir("Beauty", Context.MODE_PRIVATE);
    write(picture, new File(dir, "temp_img.png"));
    return dir.getAbsolutePath();
  }

  public static void write(Bitmap bitmap, File file) throws IOException {
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  /** The temp_img.png inside the directory an intent names under the given key (an editor's answer, image_Uri). */
  public static Bitmap resultImage(Intent data, String key) {
    return read(new File(data.getStringExtra(key), "temp_img.png"));
  }

  /** A picture file the screens write, decoded (null if it is missing or no picture). */
  public static Bitmap read(File file) {
    return BitmapFactory.decodeFile(file.getPath());
  }

  /** An editor screen opened the way EditOptions opens it: image_Uri = the photo's directory. */
  public static <T extends Activity> T openEditor(Class<T> screen) throws IOException {
    return open(new Intent(context(), screen).putExtra("image_Uri", photoDir()));
  }

  /** The same, with the given picture as the photo. */
  public static <T extends Activity> T openEditor(Class<T> screen, Bitmap picture) throws IOException {
    return open(new Intent(context(), screen).putExtra("image_Uri", photoDir(picture)));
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

  /** Hands a finished editor's answer (RESULT_OK and its data) to the screen that started it; lets the looper run. */
  public static void handBack(Activity editor, Activity to) {
    assertTrue(editor.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    shadowOf(to).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(),
        shadowOf(editor).getResultIntent());
    settle();
  }

  /** The bitmap an ImageView shows (EditOptions' picture: shown(edit.galleryImage)). */
  public static Bitmap shown(ImageView view) {
    return ((BitmapDrawable) view.getDrawable()).getBitmap();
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

  /** Every network reported disconnected, as on a device offline. */
  public static void offline() {
    ConnectivityManager connectivity =
        (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
    for (NetworkInfo network : connectivity.getAllNetworkInfo()) {
      shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
    }
  }

  /** One touch event of the given action at (x, y), delivered to the view. */
  public static void touch(View view, int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
    view.dispatchTouchEvent(event);
    event.recycle();
  }

  /** One finger from (x0, y0) to (x1, y1) in five moves at one instant; then the looper runs 100 ms. */
  public static void drag(View view, float x0, float y0, float x1, float y1) {
    touch(view, MotionEvent.ACTION_DOWN, x0, y0);
    for (int i = 1; i <= 5; i++) {
      touch(view, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5);
    }
    touch(view, MotionEvent.ACTION_UP, x1, y1);
    idle(100);
  }

  /** One finger put down at (x, y) and moved by (dx, dy) in ten moves 20 ms apart. */
  public static void dragBy(View view, float x, float y, float dx, float dy) {
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 10; i++) {
      view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
    }
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
  }

  /** One finger stroke through the given points (down at the first, up at the last), 10 ms apart. */
  public static void stroke(View view, float[][] points) {
    long down = SystemClock.uptimeMillis();
    for (int i = 0; i < points.length; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN
          : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      MotionEvent event = MotionEvent.obtain(down, down + 10L * i, action, points[i][0], points[i][1], 0);
      view.dispatchTouchEvent(event);
      event.recycle();
    }
  }

  /** A ring of n points round (cx, cy), closing where it started. */
  public static float[][] ring(float cx, float cy, float r, int n) {
    float[][] points = new float[n + 1][];
    for (int i = 0; i <= n; i++) {
      double a = 2 * Math.PI * i / n;
      points[i] = new float[] {cx + (float) (r * Math.cos(a)), cy + (float) (r * Math.sin(a))};
    }
    return points;
  }

  /** The colour at a bitmap's centre. */
  public static int centre(Bitmap bitmap) {
    return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
  }

  /** How far apart two colours are: their red, green and blue differences summed (alpha aside). */
  public static int distance(int colour, int pixel) {
    return Math.abs(Color.red(pixel) - Color.red(colour)) + Math.abs(Color.green(pixel) - Color.green(colour))
        + Math.abs(Color.blue(pixel) - Color.blue(colour));
  }

  /** The pixel is opaque and within a distance of 30 of the colour. */
  public static void assertColour(int colour, int pixel) {
    assertTrue(String.format("expected %06X got %08X", colour & 0xFFFFFF, pixel),
        Color.alpha(pixel) > 240 && distance(colour, pixel) < 30);
  }

  /** Each channel, alpha included, within 8 of the expected colour's (scaling and blending differ a little by platform). */
  public static void assertArgb(int expected, int actual) {
    assertTrue(String.format("#%08x near #%08x", actual, expected),
        Math.abs(Color.alpha(expected) - Color.alpha(actual)) < 8
            && Math.abs(Color.red(expected) - Color.red(actual)) < 8
            && Math.abs(Color.green(expected) - Color.green(actual)) < 8
            && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8);
  }

  /** The view's text stands whole: each line breaks between words and all lines fit its height. */
  public static void assertReadsWhole(TextView view) {
    Layout layout = view.getLayout();
    for (int line = 1; line < layout.getLineCount(); line++) {
      assertTrue(view.getText() + " broken inside a word",
          Character.isWhitespace(layout.getText().charAt(layout.getLineStart(line) - 1)));
    }
    assertTrue(view.getText() + " cut off",
        layout.getHeight() <= view.getHeight() - view.getTotalPaddingTop() - view.getTotalPaddingBottom());
  }
}
