/*
 * Reads and writes one int under the key "Time" in a private SharedPreferences file named by the
 * Unique_File_Day string resource. It extends View only to receive a Context.
 * NotificationGenerator and ReminderSendNotification use it to hold the reminder counter.
 */
package com.dalladex.beauty.Common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.dalladex.beauty.R;

public class SharedPreferenceStore extends View {


    Context context;
    SharedPreferences preferences;

    public SharedPreferenceStore(Context context) {
        super(context);
        this.context = context;
    }

    public int getTime() {
        preferences = context.getSharedPreferences(context.getResources().getString(R.string.Unique_File_Day), 0);
        Log.d("Time retrieve ", "Receiver retrieve time " + preferences.getInt("Time", 0));
        // Returns 0 when the key has never been written.
        return preferences.getInt("Time", 0);
    }

    public void setTime(int index) {
        preferences = context.getSharedPreferences(context.getResources().getString(R.string.Unique_File_Day), 0);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putInt("Time", index);
        Log.d("Time setting ", "Receiver setting time " + index);
        // commit() writes synchronously and returns only after the value is stored.
        editor.commit();
    }

}
