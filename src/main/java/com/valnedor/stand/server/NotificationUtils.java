/*
 * Posts a notification for a push message and can cancel all of the app's notifications.
 * showIntentNotification ensures the "push" channel exists, then builds a broadcast PendingIntent
 * to NotificationReceiver that carries the module and moduleValue. It posts the notification under
 * an id taken from the current time.
 */
package com.valnedor.stand.server;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.valnedor.stand.R;

/**
 * Shows push messages as notifications; tapping one sends NotificationReceiver the message's
 * module ("moudler") and moduleValue.
 */
public class NotificationUtils {

    private static final String CHANNEL_ID = "push";

    public static void showIntentNotification(Context context, String title, String content, int module, String moduleValue) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating one again with the same id does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The millisecond clock cast to int keeps its low 32 bits. This id is both the
        // notification id and the PendingIntent request code, so each notification gets its own
        // intent instead of overwriting the extras of an earlier one.
        int id = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, NotificationReceiver.class);
        // The receiver has to read this exact key, spelled "moudler".
        intent.putExtra("moudler", module);
        intent.putExtra("moduleValue", moduleValue);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_message)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }

    public static void clearAllNotifification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }
}
