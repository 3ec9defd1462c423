/*
 * Opens and hosts the videos player: companion functions start this activity with
 * VideosPlayerActivityArgs stored under the "videosPlayerActivityArgs" extra, then post hide and
 * show notifications. On create, and again on each new intent, setupPlayer reads those args back,
 * copies them into VideosPlayerViewArgs and adds a new PlayerFragment to contentContainer. The
 * dismiss callback and videosPlayer share state: a dismiss tells the current player it will hide,
 * and the next setupPlayer tells it it will show before it is replaced.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.ixsafen.blazesdk.databinding.BlazeLayoutPlayerActivityBinding
import com.ixsafen.blazesdk.features.videos.models.args.VideosPlayerActivityArgs
import com.ixsafen.blazesdk.features.videos.models.args.VideosPlayerViewArgs
import com.ixsafen.blazesdk.players.models.enums.PlaybackEvent
import com.ixsafen.blazesdk.players.ui.BasePlayerActivity
import com.ixsafen.blazesdk.shared.services.VideosPlayerHideNotifier
import com.ixsafen.blazesdk.shared.services.VideosPlayerShowNotifier

internal class VideosPlayerActivity : BasePlayerActivity<BlazeLayoutPlayerActivityBinding>(
    PlayerActivityInflater::inflate
) {

    companion object {

        /**
         * FLAG_ACTIVITY_REORDER_TO_FRONT brings an instance already in the task forward instead of
         * stacking a new one, and that instance gets the new args through onNewIntent.
         */
        fun startVideosPlayer(context: Context, args: VideosPlayerActivityArgs) {
            context.startActivity(
                Intent(context, VideosPlayerActivity::class.java)
                    .putExtra("videosPlayerActivityArgs", args)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            )

            // The hide notification is posted before the show notification.
            VideosPlayerHideNotifier.notifyOnMain()
            VideosPlayerShowNotifier.notifyOnMain()
        }

        /**
         * Starts the same intent as startVideosPlayer, but with a scale-up animation that begins
         * at the full bounds of sourceView.
         */
        fun startScaledUpActivityAndDismissOtherPlayers(
            context: Context,
            sourceView: View,
            args: VideosPlayerActivityArgs,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent =
                Intent(context, VideosPlayerActivity::class.java)
                    .putExtra("videosPlayerActivityArgs", args)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

            // Offsets 0 and 0 are relative to sourceView, so the animation starts from the view's
            // own position and size.
            val options: ActivityOptionsCompat =
                ActivityOptionsCompat.makeScaleUpAnimation(
                    /* source = */ sourceView,
                    /* startX = */ 0,
                    /* startY = */ 0,
                    /* startWidth = */ sourceView.width,
                    /* startHeight = */ sourceView.height
                )
            // launch returns Unit, so run gives a non-null result whenever a launcher exists; the
            // ContextCompat branch runs only when launcher is null.
            launcher?.run { launch(intent, options) }
                ?: ContextCompat.startActivity(
                    /* context = */ context,
                    /* intent = */ intent,
                    /* options = */ options.toBundle()
                )

            VideosPlayerHideNotifier.notifyOnMain()
            VideosPlayerShowNotifier.notifyOnMain()
        }
    }

    /**
     * Holds the player built by the latest setupPlayer call that found args; it stays null until
     * then and keeps its old value when an intent has no args.
     */
    var videosPlayer: PlayerFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the activity as owner ties the back callback to its lifecycle.
        this.onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))

        // The dismiss callback is set before the player exists; it reads videosPlayer only when it
        // runs.
        setupDismissCallback()
        setupPlayer(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, the intent property would still return the first intent, and
        // setupPlayer would rebuild from the old args.
        setIntent(intent)
        setupPlayer(null)
    }

    /**
     * @return Whether the given action dismisses the videos player
     */
    override fun isDismissAction(action: PlaybackEvent): Boolean = action == PlaybackEvent.DISMISS_VIDEOS_PLAYER

    /**
     * The current player is told it will show before any new one is built; without extras or
     * readable args, nothing is created.
     */
    private fun setupPlayer(savedInstanceState: Bundle?) {
        videosPlayer?.onWillShowVideosPlayer()
        intent.extras?.let { extras ->
            // The typed lookup is only used above API 33
            val activityArgs: VideosPlayerActivityArgs? = if (Build.VERSION.SDK_INT > 33) {
                // Typed lookup returns null when the value is absent or of another class.
                extras.getParcelable("videosPlayerActivityArgs", VideosPlayerActivityArgs::class.java)
            } else {
                // On older versions the untyped lookup is cast with as?, so a value of the wrong
                // type yields null instead of throwing.
                @Suppress("DEPRECATION")
                extras.getParcelable<Parcelable>("videosPlayerActivityArgs") as? VideosPlayerActivityArgs
            }
            activityArgs?.let { args ->
                val viewArgs = VideosPlayerViewArgs(
                    playerPresentationMode = args.playerPresentationMode,
                    entryId = args.entryId,
                    broadcasterId = args.broadcasterId,
                    analyticsLabelExpressionRepresentation = args.analyticsLabelExpressionRepresentation,
                    widgetType = args.widgetType,
                    playerSessionTracker = args.playerSessionTracker,
                    videosAdsConfigType = args.videosAdsConfigType,
                    videoId = args.videoId,
                    isSingleVideo = args.isSingleVideo,
                    cachingLevel = args.cachingLevel,
                    isEmbeddedInContainer = args.isEmbeddedInContainer,
                    shouldClearRepoAfterSessionEnd = args.shouldClearRepoAfterSessionEnd,
                    shouldAutoPlayOnStart = args.shouldAutoPlayOnStart,
                    clientSourceId = args.clientSourceId
                )

                // The new player is added as a view to contentContainer, and saved state is passed
                // only from onCreate.
                videosPlayer = PlayerFragment(
                    this,
                    viewArgs,
                    savedInstanceState,
                    this,
                    this
                ).also {
                    getBinding().contentContainer.addView(it)
                }
            }
        }
    }

    /**
     * The lambda ignores the event it receives and notifies whichever player videosPlayer holds at
     * that moment.
     */
    private fun setupDismissCallback() {
        this.onDismissAction = { _ ->
            videosPlayer?.onWillHideVideosPlayer()
        }
    }
}
