/*
 * Walks the app's first screens to capture them as images rather than to assert anything. It finds
 * the launcher activity through the package manager, runs it, and advances the main looper past
 * the splash. It then taps Start, opens whatever the home screen starts next, presses back on the
 * splash and captures the latest dialog. Each capture draws a window's decor view into a bitmap
 * and writes it under target/screens.
 */
package com.dalladex.beauty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the manifest's launcher activity under Robolectric with the content server's
 * replacement up, lets the splash run its course, taps Start, and writes a PNG of each screen it
 * shows to target/screens/. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

  @Test
  public void start() throws Exception {
    contentserver.ContentServer.start();
    // No store app here, so billing answers unavailable (unpaid). As on a device, unbinding a
    // service that never connected calls nothing back (Robolectric's default would).
    shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .queryIntentActivities(launch, 0).get(0);
    // The launcher class is looked up rather than named, and the first match is the one used.
    launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
    Activity splash = Robolectric.buildActivity(
        Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
    shot(splash, "1-splash");
    // Five seconds of looper time lets the splash's delayed steps run without waiting in real
    // time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
    shot(splash, "2-start");

    splash.findViewById(R.id.start_text).performClick();
    Activity home = open(shadowOf(splash).getNextStartedActivity());
    shot(home, "3-home");
    Intent next = shadowOf(home).getNextStartedActivity();
    // Home may start another screen by itself, and that screen is captured only if one was
    // started, named from its short class name with the dots removed.
    if (next != null) {
      shot(open(next), "4-" + next.getComponent().getShortClassName().replace(".", ""));
    }

    ((androidx.activity.ComponentActivity) splash).getOnBackPressedDispatcher().onBackPressed();
    // Idling lets the back press show its dialog before the capture.
    shadowOf(Looper.getMainLooper()).idle();
    shot(ShadowDialog.getLatestDialog(), "5-splash-back");
  }

  private static Activity open(Intent intent) throws Exception {
    Activity activity = Robolectric.buildActivity(
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
        .setup().get();
    // Fifty rounds of 100 ms looper time plus a 20 ms real sleep give background threads time to
    // post back to the main looper: about 5 s of looper time and 1 s of real time.
    for (int i = 0; i < 50; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
    return activity;
  }

  private static void shot(Activity activity, String name) throws Exception {
    shot(activity.getWindow().getDecorView(), name);
  }

  private static void shot(Dialog dialog, String name) throws Exception {
    shot(dialog.getWindow().getDecorView(), name);
  }

  private static void shot(View view, String name) throws Exception {
    // The view must already be laid out, since a width or height of zero makes createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    File file = new File("target/screens/" + name + ".png");
    // The screens folder is created on first use.
    file.getParentFile().mkdirs();
    AppHarness.write(bitmap, file);
    System.out.println(System.currentTimeMillis() + " screen: " + file);
  }
}
