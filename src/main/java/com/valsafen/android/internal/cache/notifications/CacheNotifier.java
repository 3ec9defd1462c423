/*
 * Builds and posts notifications for caching tasks through TheoNotificationManager. Each task has
 * an ongoing progress notification and a separate status notification, which is posted when the
 * task is not loading. Notification ids come from a counter kept in private SharedPreferences, so
 * they keep rising across process restarts. The first-shown time of each progress notification is
 * stored there too, keyed by its id.
 */
package com.valsafen.android.internal.cache.notifications;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.valsafen.android.R;
import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.cache.CachingTaskStatus;

public class CacheNotifier {

    private static final int NOTIFICATION_ID_INITIALIZER = 555;
    private static final String NEXT_NOTIFICATION_ID_KEY = "nextNotificationId";
    private static final String PROGRESS_NOTIFICATION_TIMESTAMP_PREFIX = "progressNotificationTimestamp";
    private Context context;
    private SharedPreferences sharedPref;
    private TheoNotificationManager notificationManager;

    public CacheNotifier(Context context) {
        this.context = context;
        notificationManager = new TheoNotificationManager(context);
        sharedPref = context.getSharedPreferences(
                context.getResources().getString(R.string.cache_pref_key), Context.MODE_PRIVATE);
    }

    private Notification createStatusNotification(CachingTask cachingTask) {
        // Only ERROR gets the error icon, and every other status shows the done icon.
        int icon = (cachingTask.getStatus() == CachingTaskStatus.ERROR) ?
                R.drawable.ic_stat_error : R.drawable.ic_stat_cloud_done;

        return new NotificationCompat.Builder(context, TheoNotificationManager.CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle("Download " + createStatusString(cachingTask))
                .setOngoing(false)
                .build();
    }

    /**
     * Gives the title suffix, so DONE yields 'Download finished'. LOADING and unlisted statuses
     * give an empty suffix, which leaves 'Download '.
     */
    private String createStatusString(CachingTask cachingTask) {
        switch (cachingTask.getStatus()) {
            case DONE:
                return "finished";
            case ERROR:
                return "failed";
            case LOADING:
                return "";
            case IDLE:
                return "paused";
            case EVICTED:
                return "stopped";
            default:
                return "";
        }
    }

    public void clearProgressNotification(@NonNull CachingTask cachingTask) {
        notificationManager.cancel(cachingTask.getProgressNotificationId());
    }

    public void clearStatusNotification(@NonNull CachingTask cachingTask) {
        notificationManager.cancel(cachingTask.getStatusNotificationId());
    }

    public Notification createProgressNotification(@NonNull CachingTask cachingTask) {
        // The percentage is treated as a fraction: 0.456 becomes 45.6 and rounds to 46. That value
        // is used both for the percent text and for the bar position out of 100.
        int progress = (int) Math.round(cachingTask.getPercentageCached() * 100.0);

        long storedTimestamp =
                sharedPref.getLong(PROGRESS_NOTIFICATION_TIMESTAMP_PREFIX + cachingTask.getProgressNotificationId(), -1);
        // The first progress notification for an id stores the current time, and later updates
        // reuse it so the shown time does not change on each refresh.
        if (storedTimestamp < 0) {
            storedTimestamp = System.currentTimeMillis();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putLong(PROGRESS_NOTIFICATION_TIMESTAMP_PREFIX + cachingTask.getProgressNotificationId(), storedTimestamp);
            editor.apply();
        }

        return new NotificationCompat.Builder(context, TheoNotificationManager.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_cloud_download)
                .setContentTitle("Downloading video")
                .setContentText(progress + "%")
                .setProgress(100, progress, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setWhen(storedTimestamp) // Use the persisted timestamp of the first progress notification
                .build();
    }

    /**
     * Returns the stored counter, or 555 on first use, and saves the next value. synchronized
     * stops two threads on this instance from reading the same value. apply updates the in-memory
     * preferences at once even though the disk write is deferred.
     */
    public synchronized int getNewNotificationId() {
        int newNotificationId = sharedPref.getInt(NEXT_NOTIFICATION_ID_KEY, NOTIFICATION_ID_INITIALIZER);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(NEXT_NOTIFICATION_ID_KEY, newNotificationId + 1);
        editor.apply();
        return newNotificationId;
    }

    public void onProgress(@NonNull CachingTask cachingTask) {
        Notification notification = createProgressNotification(cachingTask);

        notificationManager.notify(
                cachingTask.getProgressNotificationId(),
                notification);
    }

    public void onTaskStatusChange(@NonNull CachingTask cachingTask) {
        // A loading task gets no status notification, since its progress notification covers it.
        if (cachingTask.getStatus() == CachingTaskStatus.LOADING) return;

        Notification notification = createStatusNotification(cachingTask);

        notificationManager.notify(
                cachingTask.getStatusNotificationId(),
                notification);
    }
}
