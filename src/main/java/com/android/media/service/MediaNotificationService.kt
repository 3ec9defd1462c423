/*
 * Runs a foreground service that shows a media-style notification for playback and sends
 * notification button taps back to the injected player controller. Callers start it with intents
 * from createPlayIntent or createStopIntent, and onStartCommand reads their extras to either stop
 * or show the notification. The notification's buttons are PendingIntents back into this service
 * that carry an action id, which onStartCommand dispatches to play or to clearing metadata and
 * opening the app. The isForegroundStarted flag is shared by the watch loop, the thumbnail target
 * and stopMediaService, which clears it to end the loop.
 */
package com.android.media.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.android.media.PlaybackViewModel
import com.android.media.PlayerController
import com.android.media.utilities.CloudinaryUrlBuilder
import com.android.media.utilities.IntentExtraProperty
import com.android.media.utilities.isSupported
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(Service::class)
class MediaNotificationService : HiltMediaService(), CoroutineScope {

    companion object {
        const val CHANNEL_ID = "mediaNotificationChannel"
        private const val NOTIFICATION_ID = 419
        /**
         * Both factory methods set this value, so their intents take the ACTION_NONE branch of
         * onStartCommand.
         */
        private const val ACTION_NONE = -1
        private const val ACTION_MEDIA_TOGGLE = 100
        private const val ACTION_OPEN_APP = 101
        private const val UPDATE_INTERVAL_MS = 1000L

        private val shouldStopExtra =
            IntentExtraProperty.BooleanExtraProperty("shouldStop")
        private val titleExtra =
            IntentExtraProperty.StringExtraProperty("title")
        private val thumbnailUrlExtra =
            IntentExtraProperty.StringExtraProperty("thumbnailUrl")
        private val isPlayingExtra =
            IntentExtraProperty.BooleanExtraProperty("isPlaying")
        private val actionIdExtra =
            IntentExtraProperty.IntExtraProperty("actionId", ACTION_NONE)

        /**
         * These extension properties delegate to the extra descriptors above, so reading or
         * assigning them on any Intent goes through that descriptor's key.
         */
        private var Intent.shouldStop: Boolean by shouldStopExtra
        private var Intent.title: String? by titleExtra
        private var Intent.thumbnailUrl: String? by thumbnailUrlExtra
        private var Intent.isPlaying: Boolean by isPlayingExtra
        private var Intent.actionId: Int by actionIdExtra

        /**
         * Returns null when context.isSupported() is false, so callers must handle the service not
         * being started; otherwise the intent carries shouldStop false and no action id.
         */
        fun createPlayIntent(
            context: Context,
            title: String,
            thumbnailUrl: String,
            isPlaying: Boolean
        ): Intent? {
            if (!context.isSupported()) return null
            return Intent(context, MediaNotificationService::class.java).apply {
                shouldStop = false
                this.title = title
                this.thumbnailUrl = thumbnailUrl
                this.isPlaying = isPlaying
                actionId = ACTION_NONE
            }
        }

        /**
         * Has no isSupported check, so a stop intent can always be built; only shouldStop and the
         * action id are set.
         */
        fun createStopIntent(context: Context): Intent {
            return Intent(context, MediaNotificationService::class.java).apply {
                shouldStop = true
                actionId = ACTION_NONE
            }
        }
    }

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    /**
     * True from the first show until stopMediaService. It both gates the single startForeground
     * call and keeps the watch loops in showMediaNotification running.
     */
    private var isForegroundStarted = false

    @Inject
    lateinit var mediaManager: PlayerController

    /**
     * Action order matters: setShowActionsInCompactView(0, 1) refers to the toggle at index 0 and
     * the close button at index 1. The toggle icon and label follow isPlaying, so true shows
     * Pause.
     */
    private fun buildNotification(
        title: String?,
        thumbnail: Bitmap?,
        isPlaying: Boolean
    ): Notification {
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setAutoCancel(false)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOnlyAlertOnce(true)
            .setSilent(true)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentText(title)
            .addAction(
                if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play,
                if (isPlaying) "Pause" else "Play",
                createActionPendingIntent(ACTION_MEDIA_TOGGLE)
            )
            .addAction(
                android.R.drawable.ic_menu_close_clear_cancel,
                "Close",
                createActionPendingIntent(ACTION_OPEN_APP)
            )
            .setStyle(
                MediaStyle().setShowActionsInCompactView(0, 1)
            )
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

    /**
     * Called only on API 26 and above, as guarded in showMediaNotification; creating a channel
     * with an existing ID does not add a second channel.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            CHANNEL_ID,
            "notification channel name",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        manager.createNotificationChannel(channel)
    }

    /**
     * The action id doubles as the request code, so the toggle and close intents get separate
     * PendingIntents. FLAG_CANCEL_CURRENT replaces any earlier one with the same code each time
     * the notification is rebuilt.
     */
    private fun createActionPendingIntent(actionId: Int): PendingIntent {
        val intent = Intent(this, MediaNotificationService::class.java)
            .apply { this.actionId = actionId }
        return PendingIntent.getService(
            this,
            actionId,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Returns null when the package has no launch activity. The flags bring an existing instance
     * of the activity to the front instead of stacking a new copy.
     */
    private fun createLaunchIntent(): Intent? {
        return packageManager.getLaunchIntentForPackage(packageName)?.apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    private fun showMediaNotification(
        title: String?,
        thumbnailUrl: String?,
        isPlaying: Boolean
    ) {
        // The previous value is captured before the flag is set, so only the first show after a
        // start or a stop calls startForeground.
        val wasForegroundStarted = isForegroundStarted
        isForegroundStarted = true

        // Each call launches another loop. Every loop checks once per second and ends on its next
        // wake after stopMediaService clears the flag.
        launch {
            while (isForegroundStarted) {
                delay(UPDATE_INTERVAL_MS)
                // When the service no longer passes isSupported, playback is marked paused and the
                // service stops; the cast requires the injected controller to be a
                // PlaybackViewModel.
                if (!isSupported()) {
                    (mediaManager as PlaybackViewModel).markPaused()
                    stopMediaService()
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        if (!wasForegroundStarted) {
            startForeground(
                NOTIFICATION_ID,
                buildNotification(title, null, isPlaying)
            )
        }

        // The thumbnail is requested after the notification is shown, so the first notification
        // appears without waiting for the image.
        loadThumbnail(title, thumbnailUrl, isPlaying)
    }

    /**
     * Clearing the flag first ends every watch loop and makes a later show call startForeground
     * again; stopForeground(true) also removes the notification.
     */
    private fun stopMediaService() {
        isForegroundStarted = false
        stopForeground(true)
        stopSelf()
    }

    private fun loadThumbnail(
        title: String?,
        thumbnailUrl: String?,
        isPlaying: Boolean
    ) {
        val imageLoader = Coil.imageLoader(this)
        // The image is requested at the screen's full pixel width and height.
        val request = ImageRequest.Builder(this)
            .data(
                CloudinaryUrlBuilder(
                    url = thumbnailUrl.orEmpty(),
                    width = resources.displayMetrics.widthPixels,
                    height = resources.displayMetrics.heightPixels
                ).getTransformedUrl()
            )
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    // Images that finish loading after the service has stopped are dropped by this
                    // check.
                    if (!isForegroundStarted) return
                }
            })
            .build()

        imageLoader.enqueue(request)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a sticky restart, is ignored; START_STICKY asks the system to
        // recreate the service if it is killed.
        if (intent == null) return START_STICKY
        when (intent.actionId) {
            ACTION_NONE -> {
                if (intent.shouldStop) {
                    stopMediaService()
                } else {
                    showMediaNotification(
                        intent.title,
                        intent.thumbnailUrl,
                        intent.isPlaying
                    )
                }
            }
            ACTION_MEDIA_TOGGLE -> {
                // The toggle button is handled by calling play() on the controller.
                mediaManager.play()
            }
            ACTION_OPEN_APP -> {
                // Readiness is captured before the metadata is cleared, so the decision to open
                // the app reflects the state at the moment of the tap.
                val wasReady = (mediaManager as PlaybackViewModel).isReady
                mediaManager.setMetadata(null)
                if (wasReady) {
                    startActivity(createLaunchIntent())
                }
            }
        }
        return START_STICKY
    }

    /**
     * Binding is refused by throwing, so the service can be used only through start intents.
     */
    override fun onBind(intent: Intent?): Nothing {
        error("Binding not supported")
    }
}
