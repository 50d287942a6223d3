/*
 * Robolectric tests of the reminder alarms set when MainCategory opens and of the notifications
 * their receivers post as id 1. The reminder receiver keeps the int "Time" in the Unique_File_Day
 * preferences. The first firing stores 24 and posts nothing. The second stores 0 and posts on
 * channel-01, with a title from notification_text and a tap that opens MainCategory. Reopening
 * Home also resets Time to 0. The weekend receiver is fired under shifted time zones from livingOn
 * and must post only on Saturday and Sunday. restoreZone puts the original default zone back after
 * each test.
 */
package com.dalladex.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.dalladex.beauty.Common.ReminderSendNotification;
import com.dalladex.beauty.Common.SatAndSunDayNotify;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** The reminder alarms Home sets and the notifications their receivers post (J19), with the counter and weekend rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationJobsTest {
  /**
   * Captured when the test instance is built, before livingOn replaces the default zone.
   */
  private final TimeZone zone = TimeZone.getDefault();

  @Before
  public void setUp() throws Exception {
    AppHarness.reset();
  }

  @After
  public void restoreZone() {
    TimeZone.setDefault(zone);
  }

  /** J19: Home sets both daily alarms; the reminder's second day posts on channel-01, and a tap opens Home. */
  @Test
  public void reminderAfterTwoDaysOpensHome() throws Exception {
    AppHarness.open(new Intent(AppHarness.context(), MainCategory.class));
    // Only the minute, interval and type are checked; the trigger hour is not asserted.
    assertDaily(alarmFor(ReminderSendNotification.class), 30);
    assertDaily(alarmFor(SatAndSunDayNotify.class), 45);
    fire(ReminderSendNotification.class);
    // The first firing only stores 24 in Time; the notification needs the second.
    assertEquals(24, time());
    assertNull(notification());
    fire(ReminderSendNotification.class);
    assertEquals(0, time());
    Notification posted = notification();
    assertEquals("channel-01", posted.getChannelId());
    FrameLayout shown = new FrameLayout(AppHarness.context());
    // contentView is a RemoteViews; applying it into a throwaway parent inflates the layout so the
    // title text can be read.
    View content = posted.contentView.apply(AppHarness.context(), shown);
    String title = ((TextView) content.findViewById(R.id.notificationtitle)).getText().toString();
    assertTrue(title, texts().contains(title));

    // The pending intent's saved intents are read, and only the last one must target MainCategory.
    Intent[] opened = shadowOf(posted.contentIntent).getSavedIntents();
    assertEquals(MainCategory.class.getName(), opened[opened.length - 1].getComponent().getClassName());
  }

  /** The 48-hour count restarts whenever Home opens: an alarm after that only counts again. */
  @Test
  public void openingHomeRestartsTheCount() throws Exception {
    AppHarness.open(new Intent(AppHarness.context(), MainCategory.class));
    fire(ReminderSendNotification.class);
    assertEquals(24, time());

    // Reopening Home writes 0 to Time, so the next firing stores 24 again instead of posting.
    AppHarness.open(new Intent(AppHarness.context(), MainCategory.class));
    assertEquals(0, time());
    fire(ReminderSendNotification.class);
    assertEquals(24, time());
    assertNull(notification());
  }

  /** The weekend alarm posts on Saturday and on Sunday only. */
  @Test
  public void weekendAlarmPostsOnSaturdayAndSunday() throws Exception {
    AppHarness.open(new Intent(AppHarness.context(), MainCategory.class));

    livingOn(Calendar.WEDNESDAY);
    fire(SatAndSunDayNotify.class);
    assertNull(notification());
    livingOn(Calendar.SATURDAY);
    fire(SatAndSunDayNotify.class);
    assertEquals("channel-01", notification().getChannelId());
    // Cancelling clears Saturday's id 1, so the Sunday assertNotNull cannot pass on a leftover
    // notification.
    notifications().cancelAll();
    livingOn(Calendar.SUNDAY);
    fire(SatAndSunDayNotify.class);
    assertNotNull(notification());
  }

  /** The scheduled alarm whose broadcast goes to the given receiver. */
  private static ScheduledAlarm alarmFor(Class<?> receiver) {
    AlarmManager alarms = (AlarmManager) AppHarness.context().getSystemService(Context.ALARM_SERVICE);
    for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
      // Matches on the component class of the broadcast intent saved in the alarm's PendingIntent.
      if (receiver.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
        return alarm;
      }
    }
    // Fails the test when no scheduled alarm targets the receiver.
    throw new AssertionError("no alarm for " + receiver.getSimpleName());
  }

  private static void assertDaily(ScheduledAlarm alarm, int minute) {
    Calendar at = Calendar.getInstance();
    at.setTimeInMillis(alarm.triggerAtTime);
    assertEquals(minute, at.get(Calendar.MINUTE));
    assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
    assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
  }

  /** The receiver's alarm goes off: its broadcast reaches the receiver the manifest declares. */
  private static void fire(Class<?> receiver) {
    AlarmManager alarms = (AlarmManager) AppHarness.context().getSystemService(Context.ALARM_SERVICE);
    shadowOf(alarms).fireAlarm(alarmFor(receiver));
    // 200 ms of idle time lets the broadcast reach the receiver and its work finish before the
    // checks.
    AppHarness.idle(200);
  }

  /** The device clock's zone set so that now is in the noon hour of the given weekday (the receiver reads the local day). */
  private static void livingOn(int weekday) {
    Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    utc.setTime(new Date());
    // Days forward to the target weekday: on a Monday (2), Saturday (7) gives (7 - 2 + 7) % 7 = 5,
    // and the same day gives 0.
    int days = (weekday - utc.get(Calendar.DAY_OF_WEEK) + 7) % 7;
    // Adds those days plus the hours to noon: at 09 UTC on a Monday, aiming at Saturday, the
    // offset is 5 × 86400000 + 3 × 3600000 = 442800000 ms. The minutes stay as they are, so local
    // time falls in the 12 o'clock hour.
    int offset = (int) (days * AlarmManager.INTERVAL_DAY + (12 - utc.get(Calendar.HOUR_OF_DAY)) * AlarmManager.INTERVAL_HOUR);
    TimeZone.setDefault(new SimpleTimeZone(offset, "T1"));
  }

  private static int time() {
    Context context = AppHarness.context();
    // -1 means the receiver or Home has not written Time yet.
    return context.getSharedPreferences(context.getString(R.string.Unique_File_Day), Context.MODE_PRIVATE).getInt("Time", -1);
  }

  private static NotificationManager notifications() {
    return (NotificationManager) AppHarness.context().getSystemService(Context.NOTIFICATION_SERVICE);
  }

  private static Notification notification() {
    // Notification id 1, or null when nothing has been posted under that id.
    return shadowOf(notifications()).getNotification(1);
  }

  private static List<String> texts() {
    return Arrays.asList(AppHarness.context().getResources().getStringArray(R.array.notification_text));
  }
}
