/*
 * Runs a foreground service that shows a media-style playback notification and relays its buttons
 * to a MediaManager. The companion builds start and stop intents whose extras onStartCommand
 * reads, dispatching on actionId: -1 starts or stops, 100 toggles playback, 101 closes. Going
 * foreground first posts a notification with placeholder artwork, then Coil loads the thumbnail
 * and reposts it under the same id. While isForeground is true, a loop checks connectivity every
 * second and stops playback and the service once it is lost. mediaManager must be assigned before
 * any action intent arrives.
 */
package org.belratro.media.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.media.app.NotificationCompat.MediaStyle
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.belratro.app.utilities.ImageUrl
import org.belratro.media.service.IntentExtras
import org.belratro.media.MediaManager
import org.belratro.media.MediaPlayerManager
import org.belratro.media.MediaTypeConstants
import org.belratro.media.R
import org.belratro.media.utilities.isNetworkAvailable

class MediaService : BaseMediaService(), CoroutineScope {

    /**
     * Work runs on the main thread, and the SupervisorJob keeps one failing child from cancelling
     * the others.
     */
    override val coroutineContext = SupervisorJob() + Dispatchers.Main

    /**
     * Read by the connectivity loop and the image callback; clearing it in stopForegroundAndSelf
     * ends the loop and blocks late artwork updates.
     */
    private var isForeground = false

    companion object {

        /**
         * startForeground and the later notify calls share this id, so the artwork version
         * replaces the first notification.
         */
        private const val NOTIFICATION_ID = 419

        private var Intent.shouldStop by IntentExtras.BooleanExtra("shouldStop")
        private var Intent.title by IntentExtras.StringExtra("title")
        private var Intent.thumbnailUrl by IntentExtras.StringExtra("thumbnailUrl")
        private var Intent.isPlaying by IntentExtras.BooleanExtra("isPlaying")
        /**
         * actionId reads as -1 when the extra is absent, which routes to the start/stop branch.
         */
        private var Intent.actionId by IntentExtras.IntExtra("actionId", -1)

        fun createStartIntent(
            context: Context,
            title: String,
            thumbnailUrl: String,
            isPlaying: Boolean,
        ) = if (!isNetworkAvailable(context)) {
            // Without a network no intent is returned, so playback cannot start the service
            // offline.
            null
        } else {
            Intent(context, MediaService::class.java).apply {
                shouldStop = false
                this.title = title
                this.thumbnailUrl = thumbnailUrl
                this.isPlaying = isPlaying
                actionId = -1
            }
        }

        fun createStopIntent(context: Context) =
            Intent(context, MediaService::class.java).apply {
                shouldStop = true
                actionId = -1
            }
    }

    lateinit var mediaManager: MediaManager

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent gives a null actionId, which matches no branch and leaves the service
        // running.
        when (intent?.actionId) {

            -1 -> {
                // The !! holds because a non-null actionId implies a non-null intent.
                if (intent!!.shouldStop) {
                    stopForegroundAndSelf()
                } else {
                    moveToForeground(
                        intent.title,
                        intent.thumbnailUrl,
                        intent.isPlaying
                    )
                }
            }

            100 -> {
                mediaManager.togglePlayback()
            }
            101 -> {
                // The playing state is read before the callback is cleared, and only a playing
                // session brings the app forward.
                val isPlaying = (mediaManager as MediaPlayerManager).isPlaying
                mediaManager.setCallback(null)

                if (isPlaying) {
                    startActivity(createLaunchIntent())
                }
            }
        }

        // START_STICKY lets the system recreate the service after it is killed; the redelivered
        // null intent then does nothing.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): Nothing = throw IllegalStateException("Binding not supported")

    @Suppress("DEPRECATION")
    private fun stopForegroundAndSelf() {
        isForeground = false
        // Passing true also removes the ongoing notification.
        stopForeground(true)
        stopSelf()
    }

    private fun moveToForeground(
        songTitle: String,
        thumbnailUrl: String,
        isPlaying: Boolean,
    ) {
        // Captured before the flag is set, so a repeat start only refreshes the notification
        // instead of calling startForeground again.
        val wasInForeground = isForeground

        isForeground = true

        // Check for connectivity
        launch {
            // The loop exits on the check after isForeground turns false.
            while (isForeground) {
                delay(1000)

                if (!isNetworkAvailable(this@MediaService)) {
                    (mediaManager as MediaPlayerManager).stopPlayback()
                    stopForegroundAndSelf()
                }
            }
        }

        // Notification channels exist only from API 26; creating one with an existing id updates
        // it rather than adding another.
        if (Build.VERSION.SDK_INT >= 26) {
            createNotificationChannel()
        }

        if (wasInForeground) {
            showNotificationWithArtwork(songTitle, thumbnailUrl, isPlaying)
        } else {
            // startForeground needs a notification right away, so the placeholder artwork is used
            // until the thumbnail loads.
            startForeground(NOTIFICATION_ID, createNotification(songTitle, null, isPlaying))

            showNotificationWithArtwork(songTitle, thumbnailUrl, isPlaying)
        }
    }

    private fun createNotificationChannel() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            "mediaNotificationChannel",
            getString(MediaTypeConstants.channelName),
            NotificationManager.IMPORTANCE_HIGH
        )

        // Public visibility shows the full notification on the lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        manager.createNotificationChannel(channel)
    }

    private fun createNotification(
        songTitle: String,
        bitmap: Bitmap?,
        isPlaying: Boolean,
    ): Notification {

        val icon = R.drawable.ic_play

        return NotificationCompat.Builder(this, "mediaNotificationChannel")
            .setOnlyAlertOnce(false)
            .setSmallIcon(icon)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOngoing(true)
            .setShowWhen(true)
            .setContentTitle(getString(MediaTypeConstants.notificationTitle))
            .setContentText(songTitle)
            .addAction(
                if (isPlaying) R.drawable.ic_pause else icon,
                getString(
                    if (isPlaying) MediaTypeConstants.pause
                    else MediaTypeConstants.play
                ),
                createActionPendingIntent(action = 100)
            )
            .addAction(
                R.drawable.ic_close,
                getString(MediaTypeConstants.close),
                createActionPendingIntent(action = 101)
            )
            .setStyle(MediaStyle().setShowActionsInCompactView(0, 1))
            .setLargeIcon(bitmap ?: BitmapFactory.decodeResource(resources, R.drawable.ic_artwork_placeholder))
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    createLaunchIntent(),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
            .build()
    }

    private fun showNotificationWithArtwork(
        songTitle: String,
        thumbnailUrl: String,
        isPlaying: Boolean,
    ) {
        with(imageLoader) {
            enqueue(
                ImageRequest.Builder(this@MediaService)
                    .data(ImageUrl(thumbnailUrl).build())
                    .placeholder(R.drawable.ic_artwork_placeholder)
                    .target {
                        // If the service stopped while the image was loading, the result is
                        // dropped so a stopped service posts nothing.
                        if (isForeground) {
                            val image = it.toBitmap(it.intrinsicWidth, it.intrinsicHeight)

                            NotificationManagerCompat.from(this@MediaService)
                                .notify(
                                    NOTIFICATION_ID,
                                    createNotification(songTitle, image, isPlaying)
                                )
                        }
                    }
                    .build()
            )
        }
    }

    private fun createLaunchIntent() =
        packageManager.getLaunchIntentForPackage(packageName)?.apply {
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        // NEW_TASK is needed to start an activity from a service; SINGLE_TOP with
                        // CLEAR_TOP reuses an existing instance instead of stacking another.
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

    /**
     * The action code doubles as the request code, keeping the two button intents distinct;
     * FLAG_CANCEL_CURRENT replaces an earlier one with the same code.
     */
    private fun createActionPendingIntent(action: Int) = PendingIntent.getService(
        this,
        action,
        Intent(this, MediaService::class.java).also { it.actionId = action },
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
    )
}
