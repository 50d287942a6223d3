/*
 * Sets up two evening reminder alarms when constructed. The constructor records the current date
 * and clock fields as strings and prints them. It then resets the stored "Time" counter to 0
 * through SharedPreferenceStore. Last, it registers two repeating daily alarms: one fires
 * SatAndSunDayNotify at 19:45 and one fires ReminderSendNotification at 19:30. Because the counter
 * is reset here, ReminderSendNotification's every-other-day cycle starts again from zero each time
 * this object is created.
 */
package com.dalladex.beauty.Common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Subclasses View only to take a Context in its constructor; it overrides no drawing methods.
 */
public class NotificationGenerator extends View {
    Context context;
    /**
     * Set once in the constructor from separate new Date() calls and printed to standard output.
     */
    String currentDate, currentHour, currentMinute, currentSecond;


    public NotificationGenerator(Context context) {
        super(context);
        this.context = context;
        currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        System.out.println("########## " + currentDate);
        currentHour = new SimpleDateFormat("HH").format(new Date());
        System.out.println("########## Time  " + currentHour);
        currentMinute = new SimpleDateFormat("mm").format(new Date());
        System.out.println("########## minute  " + currentMinute);
        currentSecond = new SimpleDateFormat("ss").format(new Date());
        System.out.println("########## sec  " + currentSecond);
        int zero = 0;
        SharedPreferenceStore preferenceStore = new SharedPreferenceStore(context);
        // After this reset, the next ReminderSendNotification broadcast computes 0 + 24 = 24 and
        // shows nothing; the one after reaches 48 and shows a notification.
        preferenceStore.setTime(zero);
        SendNotificationToSatAndSunDay();
        ReminderNotification();
    }


    /* Schedules the daily reminder alarm at minute 30 of the chosen hour. */

    public void ReminderNotification() {

        Intent myIntent = new Intent(context, ReminderSendNotification.class);

        // The receiver class plus request code 0 identify this PendingIntent, so it matches one
        // built by an earlier run of this method.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A run before 19:30 targets 19:30 today, and a later run targets 19:30 tomorrow.
        int HOUR = 19;
        Uri data = Uri.parse("custom://" + System.currentTimeMillis());

        myIntent.setData(data);
        // Removes any alarm already registered with a matching PendingIntent, so constructing this
        // class again replaces the daily alarm instead of adding a second one.
        alarmManager.cancel(pendingIntent);

        Calendar calendar = Calendar.getInstance();
        // cal holds the current instant, while calendar is moved to today's target time with
        // today's date and the current millisecond.
        Calendar cal = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, HOUR);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);

        if (cal.after(calendar)) {
            Log.d("Hey", "Added a day");
            calendar.add(Calendar.DATE, 1);
        }

        // RTC_WAKEUP uses wall-clock time and wakes the device; with INTERVAL_DAY the alarm then
        // repeats roughly every 24 hours after the first trigger.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        Log.d("Alarm", "Alarms set for everyday 8 am. ReminderNotification");


    }


    /* Schedules a daily alarm; its receiver only notifies on Saturday and Sunday. */

    public void SendNotificationToSatAndSunDay() {

        Intent myIntent = new Intent(context, SatAndSunDayNotify.class);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int HOUR = 19;
        Uri data = Uri.parse("custom://" + System.currentTimeMillis());

        myIntent.setData(data);
        alarmManager.cancel(pendingIntent);

        Calendar calendar = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, HOUR);
        calendar.set(Calendar.MINUTE, 45);
        calendar.set(Calendar.SECOND, 0);

        // Example: a run at 20:10 is after today's 19:45:00, so the first trigger moves to
        // tomorrow 19:45; a run at 18:00 keeps today 19:45.
        if (cal.after(calendar)) {
            Log.d("Hey", "Added a day");
            calendar.add(Calendar.DATE, 1);
        }

        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        Log.d("Alarm", "Alarms set for everyday 8 am. SendNotificationToSatAndSunDay");

    }
}
