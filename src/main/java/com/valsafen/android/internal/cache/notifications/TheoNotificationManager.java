/*
 * Posts and cancels notifications with one interface on every SDK level. Below Android 8.0 it uses
 * NotificationManagerCompat. From 8.0 it uses the platform NotificationManager and registers the
 * downloader channel that CacheNotifier's notifications name. Only one of the two managers is set,
 * and it matches the branch each method takes.
 */
package com.valsafen.android.internal.cache.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

public class TheoNotificationManager {

    /**
     * Package-visible so that CacheNotifier can name this channel when it builds notifications.
     */
    static final String CHANNEL_ID = "valsafen_mediadownloader";
    private static final String CHANNEL_NAME = "Media downloader";
    private static final String CHANNEL_DESCRIPTION = "Downloads media to make it available for offline playback";

    private NotificationManagerCompat notificationManagerCompat;

    @RequiresApi(api = Build.VERSION_CODES.O)
    private NotificationManager notificationManager;

    TheoNotificationManager(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationManagerCompat = NotificationManagerCompat.from(context);
        } else {
            notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(CHANNEL_DESCRIPTION);
            // Creating a channel with an id that already exists does not add a duplicate, so
            // constructing this class again only reuses the channel.
            notificationManager.createNotificationChannel(channel);
        }
    }

    void cancel(int id) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationManagerCompat.cancel(id);
        } else {
            notificationManager.cancel(id);
        }
    }

    public void notify(int id, @NonNull Notification notification) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationManagerCompat.notify(id, notification);
        } else {
            notificationManager.notify(id, notification);
        }
    }
}
