/*
 * Turns the reminder broadcast into one notification that starts the launcher activity when tapped
 * and is then removed. The channel is created before posting because on API 26 and above a
 * notification whose channel doesn't exist is not shown.
 */
package net.solsalor.offline.alarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import net.solsalor.offline.Awalnya;
import net.solsalor.offline.R;

/**
 * Receives the 12-hour reminder that MainMenuSamping sets and posts a notification that opens the
 * app.
 */
public class AlarmReciver extends BroadcastReceiver {

    /**
     * The same id is passed to both the channel and the builder, so the two must stay equal.
     */
    private static final String CHANNEL = "pengingat";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26; older devices post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists keeps its current importance, so running this
            // on every alarm is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Pengingat", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across alarms;
        // FLAG_IMMUTABLE is required from API 31.
        PendingIntent buka = PendingIntent.getActivity(context, 0, new Intent(context, Awalnya.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.z_folder)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Ayo belajar lagi hari ini!")
                .setContentIntent(buka)
                .setAutoCancel(true);
        // With the fixed id 1, each new reminder replaces the previous one instead of stacking.
        manager.notify(1, builder.build());
    }
}
