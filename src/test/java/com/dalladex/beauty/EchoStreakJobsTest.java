/*
 * Runs ColorEcho and Streak after a real cut-out and on their own, checking what they show, what
 * they return and what stays behind SubscriptionActivity. cutOutAndOpen walks EditOptions through
 * HandCropView to the editor and keeps the activities and the intent between them in fields.
 * handBack then passes the editor's result to HandCropView and HandCropView's on to EditOptions,
 * in that order, so it needs cutOutAndOpen to have run earlier in the same test. Light-effect
 * downloads come from contentserver.ContentServer, which two tests stop to force a failure or a
 * read from the database. Tests that need a download set the static premium flag first.
 */
package com.dalladex.beauty;

import static com.dalladex.beauty.AppHarness.assertArgb;
import static com.dalladex.beauty.AppHarness.centre;
import static com.dalladex.beauty.AppHarness.follow;
import static com.dalladex.beauty.AppHarness.openEditor;
import static com.dalladex.beauty.AppHarness.read;
import static com.dalladex.beauty.AppHarness.resultImage;
import static com.dalladex.beauty.AppHarness.settle;
import static com.dalladex.beauty.AppHarness.shot;
import static com.dalladex.beauty.AppHarness.shown;
import static com.dalladex.beauty.AppHarness.tap;
import static com.dalladex.beauty.AppHarness.waitUntil;
import static com.dalladex.beauty.CutOutJobsTest.lassoHead;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import com.dalladex.beauty.Common.MyApplicationClass;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** J37 Colour echo and J38 Light streaks, after the cut-out, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EchoStreakJobsTest {

  /**
   * Set by cutOutAndOpen; handBack reads these three fields, so they must be filled first.
   */
  private EditOptions edit;
  private HandCropView cutOut;
  private Intent toEditor;

  @Before
  public void setUp() throws Exception {
    AppHarness.reset();
  }

  /** EditOptions → category → HandCropView → lasso → done → the editor it opens. */
  private <T extends Activity> T cutOutAndOpen(int category) throws Exception {
    edit = openEditor(EditOptions.class);
    tap(edit, category);
    cutOut = follow(edit);
    lassoHead(cutOut);
    tap(cutOut, R.id.done);
    settle();
    // Peek leaves the started intent queued for follow, and the copy in toEditor is what
    // receiveResult needs later.
    toEditor = shadowOf(cutOut).peekNextStartedActivity();
    return follow(cutOut);
  }

  /** The editor's result handed to HandCropView, and HandCropView's to EditOptions, as returned. */
  private Bitmap handBack(Activity editor) {
    ShadowActivity done = shadowOf(editor);
    // The editor must already be finishing, or it has not produced its result yet.
    assertTrue(editor.isFinishing());
    // Delivers the editor's result code and intent to HandCropView as the answer to the request
    // that opened the editor.
    shadowOf(cutOut).receiveResult(toEditor, done.getResultCode(), done.getResultIntent());
    // Only then is HandCropView's own result passed on to EditOptions.
    AppHarness.handBack(cutOut, edit);
    return shown(edit.galleryImage);
  }

  /** One finger moved by (dx, dy) on the screen; the view gets it in its own, moving frame. */
  private static void drag(View view, float dx, float dy) {
    long t = SystemClock.uptimeMillis();
    // Down, two moves and an up at the same end point, so the last move and the up agree.
    float[][] path = {{100, 100}, {100 + dx / 2, 100 + dy / 2}, {100 + dx, 100 + dy}, {100 + dx, 100 + dy}};
    int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
    for (int i = 0; i < path.length; i++) {
      // Events are 20 ms apart, and each point is shifted by the view's current translation
      // because the view moves under the finger as it is dragged.
      MotionEvent event = MotionEvent.obtain(t, t + 20L * i, actions[i],
          path[i][0] - view.getTranslationX(), path[i][1] - view.getTranslationY(), 0);
      view.dispatchTouchEvent(event);
      // Returns the event to the shared pool once dispatched.
      event.recycle();
    }
  }

  @Test
  public void j37_colourEchoReturnsThroughCutOutToEditOptions() throws Exception {
    ColorEcho echo = cutOutAndOpen(R.id.color_echo_activity);
    shot(echo, "j37-colorecho");

    tap(echo, R.id.mirror);
    // Mirror with frame5 shows all four copies, as the loop checks.
    tap(echo, R.id.frame5);
    for (ImageView copy : new ImageView[] {echo.imageView1, echo.imageView2, echo.imageView3, echo.imageView4}) {
      assertEquals(View.VISIBLE, copy.getVisibility());
    }
    tap(echo, R.id.adjust);
    echo.moveSeekBar.setProgress(100);
    echo.angleSeekBar.setProgress(0);
    // Move 100 at angle 0 puts copy 1 100 px right of width/3 and copy 3 100 px left of it.
    assertEquals(ColorEcho.width / 3 + 100, echo.imageView1.getX(), 1);
    assertEquals(ColorEcho.width / 3, echo.imageView3.getX() + 100, 1);

    tap(echo, R.id.color_change);
    Bitmap before = shown(echo.imageView1);
    echo.colorSeekBar.setProgress(3);
    // Compares references: the colour overlay is taken as applied once the view holds a different
    // bitmap object.
    waitUntil("overlay 3", () -> shown(echo.imageView1) != before);

    tap(echo, R.id.backgrounds);
    // Child 1 is the second background tile.
    echo.gridView.getChildAt(1).findViewById(R.id.gridImages).performClick();
    settle();
    assertArgb(Color.rgb(229, 141, 103), shown(echo.backgroundImage).getPixel(5, 5));

    drag(echo.zoomLayout, 40, 30);
    // The 40 px finger move shows up as 40 px of translation, within 1 px.
    assertEquals(40, echo.zoomLayout.getTranslationX(), 1);

    tap(echo, R.id.done_color_echo);
    settle();
    // 2222 is the result code this editor returns on done.
    assertEquals(2222, shadowOf(echo).getResultCode());
    Bitmap result = handBack(echo);
    Bitmap file = resultImage(shadowOf(echo).getResultIntent(), "erase_image_color");
    // What EditOptions finally shows matches the image file named in the editor's result.
    assertTrue(result.sameAs(file));
  }

  private static void pickEffect(Streak streak, int number) {
    // Effects are numbered from 1 here, so effect n is item n - 1.
    streak.gridView_light_effect_images.performItemClick(null, number - 1, number - 1);
    settle();
  }

  /** The part of the bitmap (sampled) within a small distance of the colour. */
  private static double share(Bitmap bitmap, int colour) {
    // Samples every 8th pixel in both directions: a 400 × 500 bitmap gives 50 × 63 = 3150 samples.
    int near = 0;
    int all = 0;
    for (int y = 0; y < bitmap.getHeight(); y += 8) {
      for (int x = 0; x < bitmap.getWidth(); x += 8) {
        int pixel = bitmap.getPixel(x, y);
        all++;
        // A sample counts as near when each channel is within 7 of the colour.
        if (Math.abs(Color.red(pixel) - Color.red(colour)) < 8 && Math.abs(Color.green(pixel) - Color.green(colour)) < 8
            && Math.abs(Color.blue(pixel) - Color.blue(colour)) < 8) {
          near++;
        }
      }
    }
    return near / (double) all;
  }

  @Test
  public void j38_lightStreaksReturnThroughCutOutToEditOptions() throws Exception {
    Streak streak = cutOutAndOpen(R.id.streak_activity);
    // HandCropView leaves the original beside the cut, under the directory in image_Uri_original.
    assertNotNull(read(new File(toEditor.getStringExtra("image_Uri_original"), "temp_img1.png")));
    shot(streak, "j38-streak");

    tap(streak, R.id.light_effects_button);
    assertEquals(View.VISIBLE, streak.gridView_layout.getVisibility());
    pickEffect(streak, 2);
    assertArgb(Color.rgb(89, 20, 8), centre(shown(streak.backImageView)));

    // A premium user downloads effect 13 from the content server, then picks it.
    MyApplicationClass.isSubscriptionPremiumUser = true;
    tap(streak, R.id.light_effects_button);
    pickEffect(streak, 13);
    // Effect 13 is not stored yet, so picking it opens the download panel instead of applying it.
    assertEquals(View.VISIBLE, streak.download_light_effect_layout.getVisibility());
    tap(streak, R.id.download_now);
    // Waits until the message shows and the close button works again, which together mark the
    // download's end.
    waitUntil("download", () -> "Downloaded Successfully".equals(streak.light_effect_pack.getText().toString())
        && streak.closeDownloadButton.isClickable());
    tap(streak, R.id.close_download_layout);
    pickEffect(streak, 13);
    assertArgb(Color.rgb(229, 57, 57), centre(shown(streak.backImageView)));
    // Cleared again so the later steps and checks run as a free user.
    MyApplicationClass.isSubscriptionPremiumUser = false;

    tap(streak, R.id.stickers_button);
    streak.grid_layout_stickers.getChildAt(0).findViewById(R.id.light_effect_imageView).performClick();
    settle();
    // The first sticker is free, so it is added at once.
    assertEquals(1, streak.stickerCount);

    tap(streak, R.id.save_button);
    settle();
    // 3333 is the result code Streak returns on save.
    assertEquals(3333, shadowOf(streak).getResultCode());
    Bitmap result = handBack(streak);
    Bitmap file = resultImage(shadowOf(streak).getResultIntent(), "erase_image_color_streak");
    assertTrue(result.sameAs(file));
    // More than 10% of the sampled pixels near (20, 20, 30) shows effect 13's back layer made it
    // into the saved result.
    assertTrue("effect 13's back layer in the result", share(result, Color.rgb(20, 20, 30)) > 0.1);
  }

  /** Streak opened with the files HandCropView leaves: the cut and the original beside it. */
  private static Streak openStreak() throws Exception {
    String dir = AppHarness.photoDir();
    // Writes a 400 × 500 photo as temp_img1.png, and the same directory is passed as both the cut
    // and the original.
    AppHarness.write(AppHarness.photo(400, 500), new File(dir, "temp_img1.png"));
    return AppHarness.open(new Intent(AppHarness.context(), Streak.class)
        .putExtra("image_Uri", dir).putExtra("image_Uri_original", dir));
  }

  private static Intent started(Activity activity) {
    // getNextStartedActivity removes what it returns, so each call sees only activities started
    // since the previous one.
    return shadowOf(activity).getNextStartedActivity();
  }

  private static boolean isSubscription(Intent intent) {
    // A null intent means nothing was started, which counts as false here.
    return intent != null && intent.getComponent().getClassName().equals(SubscriptionActivity.class.getName());
  }

  @Test
  public void colourEchoBackgroundsFourFreeFifthLocked() throws Exception {
    ColorEcho echo = AppHarness.openEditor(ColorEcho.class);
    tap(echo, R.id.backgrounds);
    View fourth = echo.gridView.getChildAt(3);
    View fifth = echo.gridView.getChildAt(4);
    assertEquals(View.GONE, fourth.findViewById(R.id.new_image_download_symbol).getVisibility());
    // Tiles are 0-based: the fourth has no download symbol and the fifth does.
    assertEquals(View.VISIBLE, fifth.findViewById(R.id.new_image_download_symbol).getVisibility());

    Bitmap before = shown(echo.backgroundImage);
    fifth.findViewById(R.id.gridImages).performClick();
    settle();
    assertTrue(isSubscription(started(echo)));
    // The locked tile opens the subscription screen and leaves the same bitmap object in place.
    assertSame(before, shown(echo.backgroundImage));

    fourth.findViewById(R.id.gridImages).performClick();
    settle();
    assertNull(started(echo));
    // The free fourth tile starts nothing and changes the background to its colour.
    assertArgb(Color.rgb(229, 216, 103), shown(echo.backgroundImage).getPixel(5, 5));
  }

  @Test
  public void streakEffectsTwelveAndStickersFourAreFree() throws Exception {
    Streak streak = openStreak();
    Bitmap first = shown(streak.backImageView);
    tap(streak, R.id.light_effects_button);
    // Effect 12 applies without any activity being started.
    pickEffect(streak, 12);
    assertNull(started(streak));
    Bitmap twelve = shown(streak.backImageView);
    assertNotSame(first, twelve);
    tap(streak, R.id.light_effects_button);
    pickEffect(streak, 13);
    assertTrue(isSubscription(started(streak)));
    // Without premium, effect 13 sends the user to subscribe and never shows the download panel.
    assertEquals(View.INVISIBLE, streak.download_light_effect_layout.getVisibility());
    assertSame(twelve, shown(streak.backImageView));

    tap(streak, R.id.stickers_button);
    // Sticker children are 0-based: child 4, the fifth, is locked, and child 3, the fourth, is
    // free.
    streak.grid_layout_stickers.getChildAt(4).findViewById(R.id.light_effect_imageView).performClick();
    settle();
    assertTrue(isSubscription(started(streak)));
    assertEquals(0, streak.stickerCount);
    streak.grid_layout_stickers.getChildAt(3).findViewById(R.id.light_effect_imageView).performClick();
    settle();
    assertNull(started(streak));
    assertEquals(1, streak.stickerCount);
  }

  @Test
  public void lightEffectDownloadFailsWhenServerIsDown() throws Exception {
    MyApplicationClass.isSubscriptionPremiumUser = true;
    Streak streak = openStreak();
    // Stopped after Streak has opened, so only the download itself meets the dead server.
    contentserver.ContentServer.stop();
    Bitmap before = shown(streak.backImageView);
    tap(streak, R.id.light_effects_button);
    pickEffect(streak, 13);
    tap(streak, R.id.download_now);
    waitUntil("failure", () -> "Download failed, try again".equals(streak.light_effect_pack.getText().toString())
        && streak.closeDownloadButton.isClickable());
    // The failed download leaves nothing stored under effect 13's key.
    assertNull(streak.dataBaseForLightEffect.RetrieveBigBackImagesFromDB("light_effect_back_image_13"));
    assertSame(before, shown(streak.backImageView));
    // Still not stored, so the next pick offers the download again.
    tap(streak, R.id.close_download_layout);
    tap(streak, R.id.light_effects_button);
    pickEffect(streak, 13);
    assertEquals(View.VISIBLE, streak.download_light_effect_layout.getVisibility());
  }

  @Test
  public void downloadedLightEffectIsReadFromTheDatabaseLater() throws Exception {
    MyApplicationClass.isSubscriptionPremiumUser = true;
    Streak first = openStreak();
    tap(first, R.id.light_effects_button);
    pickEffect(first, 13);
    tap(first, R.id.download_now);
    waitUntil("download", () -> "Downloaded Successfully".equals(first.light_effect_pack.getText().toString())
        && first.closeDownloadButton.isClickable());
    // Finishing the first visit leaves only what it stored in the database.
    first.finish();

    // A later visit, with the server down: 13 comes from LightEffectDB.db, 14 is still to download.
    contentserver.ContentServer.stop();
    Streak streak = openStreak();
    // Exactly one back image is stored after the first visit.
    assertEquals(1, streak.dataBaseForLightEffect.LightEffectBackTableImages().size());
    android.widget.Adapter grid = streak.gridView_light_effect_images.getAdapter();
    // Adapter positions are 0-based, so 12 is effect 13, already stored with its download icon
    // hidden, and 13 is effect 14, still marked for download.
    assertEquals(View.INVISIBLE, grid.getView(12, null, streak.gridView_light_effect_images)
        .findViewById(R.id.light_effect_download_imageView).getVisibility());
    assertEquals(View.VISIBLE, grid.getView(13, null, streak.gridView_light_effect_images)
        .findViewById(R.id.light_effect_download_imageView).getVisibility());
    tap(streak, R.id.light_effects_button);
    pickEffect(streak, 13);
    assertEquals(View.INVISIBLE, streak.download_light_effect_layout.getVisibility());
    // With the server down, effect 13 still applies from the database, in the same colour as after
    // the download.
    assertArgb(Color.rgb(229, 57, 57), centre(shown(streak.backImageView)));
    tap(streak, R.id.light_effects_button);
    pickEffect(streak, 14);
    assertEquals(View.VISIBLE, streak.download_light_effect_layout.getVisibility());
  }
}
