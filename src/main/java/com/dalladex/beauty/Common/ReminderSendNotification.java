/*
 * Shows a reminder notification on every second firing of its daily alarm. onReceive loads the
 * notification_text string array and adds 24 to the counter kept by SharedPreferenceStore. Only
 * when the sum reaches 48 does it reset the counter to 0 and call SendNotification; the new value
 * is saved either way. SendNotification relies on onReceive having set context and
 * notification_text first, then builds a custom-layout notification that opens MainCategory.
 */
package com.dalladex.beauty.Common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.dalladex.beauty.MainCategory;
import com.dalladex.beauty.R;

import java.util.Arrays;
import java.util.List;

public class ReminderSendNotification extends BroadcastReceiver {

    /**
     * Filled by onReceive; SendNotification reads indexes 0 to 29, so the resource array needs at
     * least 30 entries.
     */
    public List<String> notification_text;
    String notificationTitle, notificationBody;
    SharedPreferenceStore preferenceStore;
    Context context;
    int reminderTime = 0;
    int iconResId, textIndex = 0;


    public void SendNotification() {
        // Creating a channel whose id already exists does not duplicate it, so repeating this on
        // every send is allowed.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }


        // Math.random() is in [0, 1), so index runs from 0 to 29.
        int index = (int) (Math.random() * 30);
        textIndex = index;

        notificationTitle = notification_text.get(index);
        // Even indexes get the edit text and odd ones the view text; for example, index 14 gives
        // "Click here to edit".
        if (textIndex % 2 == 0) {
            notificationBody = "Click here to edit";
        } else {
            notificationBody = "Tap here to view ";
        }
        try {
            textIndex += 1;
            // After the increment textIndex is 1 to 30. Values from 13 up pick drawable
            // notify_<n>, and lower ones use notify_1. Example: index 14 becomes 15, giving
            // notify_15, while index 5 becomes 6, giving notify_1.
            if (textIndex > 12) {
                iconResId = context.getResources().getIdentifier("notify_" + textIndex, "drawable", context.getPackageName());
            } else {
                iconResId = context.getResources().getIdentifier("notify_" + 1, "drawable", context.getPackageName());
            }

        } catch (Exception e) {

            Log.d("Beauty ", "Catched exception " + e.getMessage());

        }
        RemoteViews collapsedView = new RemoteViews(context.getPackageName(), R.layout.notification_layout);

        collapsedView.setImageViewResource(R.id.notificationicon, R.drawable.appicon_notify);
        collapsedView.setTextViewText(R.id.notificationtitle, notificationTitle);
        collapsedView.setTextViewText(R.id.notificationbody, notificationBody);
        collapsedView.setImageViewResource(R.id.sub_icon, iconResId);
        // The same RemoteViews serves as both the collapsed and the expanded content.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, "channel-01")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContent(collapsedView)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setCustomBigContentView(collapsedView);


        Intent mainIntent = new Intent(context, MainCategory.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Places MainCategory's declared parent activities beneath it, so Back from the opened
        // screen leads into the app.
        stackBuilder.addNextIntentWithParentStack(mainIntent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);

        if (notificationManager != null) {
            // SatAndSunDayNotify also uses id 1, so a later notification from either receiver
            // replaces one still showing.
            notificationManager.notify(1, builder.build());
        }
        Log.d("Reminder Notification ", "Alarms set for 7:30 pm  to see the smarty app");

    }


    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;
        Resources res = context.getResources();
        notification_text = Arrays.asList(res.getStringArray(R.array.notification_text));
        preferenceStore = new SharedPreferenceStore(context);
        try {
            // Example: after NotificationGenerator stores 0, the first alarm gives 24 and stays
            // silent; the next gives 48, notifies and stores 0 again.
            reminderTime = preferenceStore.getTime() + 24;
        } catch (Exception e) {
            // On failure reminderTime keeps the value it already held, and that value is what gets
            // saved below.
            Log.d("Condition ", "CATCH  Receiver time " + reminderTime);
        }

        Log.d("Time ", "Receiver time " + reminderTime);

        if (reminderTime >= 48) {

            reminderTime = 0;
            SendNotification();
            Log.d("Beauty ", "Display Notification called " + reminderTime);

        }

        // commit() writes synchronously, so the new count is stored before onReceive returns.
        preferenceStore.setTime(reminderTime);

    }
}
