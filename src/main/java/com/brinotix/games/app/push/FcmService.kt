/*
 * Turns each push message into a notification: onMessageReceived logs the data as JSON, copies
 * every data pair into the launch intent as a string extra, wraps that in an immutable
 * PendingIntent and posts the notification on the general channel, both keyed by the hash of the
 * message id. onNewToken passes a new token to every SDK the SdkManager lists. The injected fields
 * are filled by the generated base class in onCreate.
 */
package com.brinotix.games.app.push

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.sdk.SdkManager
import com.brinotix.common.ui.utils.NotificationChannels
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Receives the app's push messages: a message is shown on the general channel, and tapping it opens the launcher
 * activity with the message's data as extras, where the deep link in them is resolved like any other intent's.
 * A new token goes to the SDK integrations.
 */
@AndroidEntryPoint
class FcmService : Hilt_FcmService() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var sdkManager: SdkManager

    @Inject
    lateinit var gson: Gson

    @SuppressLint("MissingPermission")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.tag(TAG).i("onMessageReceived: rawPayload=${gson.toJson(remoteMessage.data)}")

        // With no launcher activity there is nothing to open on tap, so no notification is posted.
        val open = packageManager.getLaunchIntentForPackage(packageName) ?: return
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        remoteMessage.data.forEach { (key, value) -> open.putExtra(key, value) }
        // A null message id hashes to 0, so all messages without an id share one request code;
        // FLAG_UPDATE_CURRENT makes a repeated code carry the newest extras.
        val contentIntent = PendingIntent.getActivity(
            this,
            remoteMessage.messageId.hashCode(),
            open,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val manager = NotificationManagerCompat.from(this)
        // Runs on every message; creating a channel that already exists does not add a second one.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(NotificationChannels.generalChannelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(applicationInfo.loadLabel(packageManager))
                .build()
        )
        // A data-only message has no notification part, so its title and text are null.
        val notification = NotificationCompat.Builder(this, NotificationChannels.generalChannelId)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(remoteMessage.notification?.body)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // Same key as the request code, so a later message with the same id replaces this
        // notification instead of adding one.
        manager.notify(remoteMessage.messageId.hashCode(), notification)
    }

    override fun onNewToken(token: String) {
        Timber.tag(TAG).i("onNewToken")
        sdkManager.sdkList.forEach { it.setPushToken(token) }
    }

    private companion object {
        const val TAG = "FcmService"
    }
}
