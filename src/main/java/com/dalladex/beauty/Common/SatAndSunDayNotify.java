/*
 * Shows a weekend notification from a daily alarm. onReceive stores the context, loads
 * notification_text and formats today's weekday name. It calls SendNotification only when that
 * name is Saturday or Sunday, so on the other five days the broadcast does nothing.
 * SendNotification picks a random title, a body by index parity and a side icon by index, builds a
 * custom-layout notification and opens MainCategory on tap. Unlike ReminderSendNotification, it
 * keeps no stored counter.
 */
package com.dalladex.beauty.Common;

import android.annotation.SuppressLint;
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

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SatAndSunDayNotify extends BroadcastReceiver {

    public List<String> notification_text;
    Context context;
    /**
     * Set in onReceive and read for the weekend check and the log message.
     */
    String dayOfWeek;
    int textIndex = 0;
    String notificationTitle, notificationBody;
    int iconResId;


    public void SendNotification() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }


        // index runs from 0 to 29, so the notification_text array must hold at least 30 strings.
        int index = (int) (Math.random() * 30);
        textIndex = index;

        notificationTitle = notification_text.get(index);
        // Parity picks the body; for example, index 7 gives "Tap here to view".
        if (textIndex % 2 == 0) {
            notificationBody = "Click here to edit";
        } else {
            notificationBody = "Tap here to view";
        }
        try {
            textIndex += 1;
            // Example: index 20 becomes 21 and loads notify_21; index 11 becomes 12 and falls back
            // to notify_1.
            if (textIndex > 12) {
                iconResId = context.getResources().getIdentifier("notify_" + textIndex, "drawable", context.getPackageName());
            } else {
                iconResId = context.getResources().getIdentifier("notify_" + 1, "drawable", context.getPackageName());
            }

        } catch (Exception ignored) {

        }
        RemoteViews collapsedView = new RemoteViews(context.getPackageName(), R.layout.notification_layout);

        collapsedView.setImageViewResource(R.id.notificationicon, R.drawable.appicon_notify);
        collapsedView.setTextViewText(R.id.notificationtitle, notificationTitle);
        collapsedView.setTextViewText(R.id.notificationbody, notificationBody);
        // getIdentifier returns 0 when no drawable of that name exists, and that 0 is passed here
        // unchanged.
        collapsedView.setImageViewResource(R.id.sub_icon, iconResId);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, "channel-01")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContent(collapsedView)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setCustomBigContentView(collapsedView);


        Intent mainIntent = new Intent(context, MainCategory.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(mainIntent);
        // Both receivers build the same activity intent with request code 0, so
        // FLAG_UPDATE_CURRENT updates one shared PendingIntent in place.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);

        if (notificationManager != null) {
            // Shares id 1 with ReminderSendNotification, so one replaces the other if both are
            // still showing.
            notificationManager.notify(1, builder.build());
        }
        Log.d("Sat&Sun Notification ", "Alarms set for 7:45 pm  to see the smarty app (dayOfTheWeek):- " + dayOfWeek);

    }


    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;
        Resources res = context.getResources();
        notification_text = Arrays.asList(res.getStringArray(R.array.notification_text));

        // English day names so the Saturday/Sunday check works on any device locale
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.US);
        // The weekday comes from the device's default time zone.
        Date d = new Date();
        dayOfWeek = sdf.format(d);

        Log.d("To Day", "--dayOfTheWeek--" + dayOfWeek);

        // Example: a Saturday firing formats "Saturday" and sends, while a Tuesday firing formats
        // "Tuesday" and shows nothing.
        if (dayOfWeek.contains("Saturday") || dayOfWeek.contains("Sunday")) {

            SendNotification();
        }


    }
}
