/*
 * Robolectric check that an editor closes only after its exit prompt is answered with yes. It taps
 * EditOptions' own back button and expects the exit panel, then yes, which finishes the screen. It
 * then opens Blur from a second EditOptions and presses system back, which shows the prompt
 * without finishing. Yes then finishes Blur with RESULT_CANCELED and no data. Each exit turns the
 * "OnBackPressed" flag, read by leftEditor, from "false" to "true". Finally the cancelled result
 * is fed back, and EditOptions must keep the same bitmap object.
 */
package com.dalladex.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J40: back in an editor, the exit prompt, yes: the screen closes without a result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LeaveEditorTest {

  @Before
  public void setUp() throws Exception {
    AppHarness.reset();
    AdmobConsent.sharedPreferences_consent = null; // as on a first run, whatever ran before
  }

  @Test
  public void leavingEditOptionsAndBlurThroughTheExitPrompt() throws Exception {
    // EditOptions: its own back button, then yes.
    EditOptions edit = AppHarness.openEditor(EditOptions.class);
    // Checking "false" before any tap shows that the later "true" comes from answering yes, not
    // from state left by another test.
    assertEquals("false", leftEditor());
    AppHarness.tap(edit, R.id.back);
    assertEquals(View.VISIBLE, edit.findViewById(R.id.exit_activity).getVisibility());
    AppHarness.shot(edit, "exit-dialog");
    AppHarness.tap(edit, R.id.yes);
    assertTrue(edit.isFinishing());
    assertEquals("true", leftEditor());

    // A tool opened from EditOptions: system back, then yes.
    EditOptions again = AppHarness.openEditor(EditOptions.class);
    assertEquals("false", leftEditor());
    AppHarness.tap(again, R.id.blur_activity);
    // The intent is only peeked, so it stays queued for follow and can later be replayed as the
    // request in receiveResult.
    Intent toBlur = shadowOf(again).peekNextStartedActivityForResult().intent;
    Blur blur = AppHarness.follow(again);
    blur.onBackPressed();
    // System back alone must not close Blur; it only raises the same exit panel that the yes
    // button answers.
    assertFalse(blur.isFinishing());
    assertEquals(View.VISIBLE, blur.findViewById(R.id.exit_activity).getVisibility());
    AppHarness.tap(blur, R.id.yes);
    assertTrue(blur.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(blur).getResultCode());
    assertNull(shadowOf(blur).getResultIntent());
    assertEquals("true", leftEditor());

    // EditOptions keeps its image.
    Object before = again.currentBitmap;
    // Replaying Blur's cancelled result with null data; assertSame then requires the very same
    // bitmap object, not an equal copy.
    shadowOf(again).receiveResult(toBlur, Activity.RESULT_CANCELED, null);
    assertSame(before, again.currentBitmap);
    assertFalse(again.isFinishing());
  }

  /**
   * Yields null when the key was never written, else the string "false" or "true" stored under
   * isCommingfromPreviousActivity.
   */
  private static String leftEditor() {
    return AppHarness.context().getSharedPreferences("OnBackPressed", Context.MODE_PRIVATE)
        .getString("isCommingfromPreviousActivity", null);
  }
}
