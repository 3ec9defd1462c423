/*
 * Hosts one full-screen moments player, built from parcelable args in the launching intent. start
 * stores the args under a fixed extra key and brings any existing instance forward. Both onCreate
 * and onNewIntent call showMomentsPlayer, which releases the current player and adds a new
 * MomentsPlayerView to the content container. Dismiss requests from the base class go to that
 * view.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.ixsafen.blazesdk.databinding.BlazeLayoutPlayerActivityBinding
import com.ixsafen.blazesdk.extentions.isTablet
import com.ixsafen.blazesdk.features.moments.models.args.MomentsPlayerActivityArgs
import com.ixsafen.blazesdk.features.moments.models.args.MomentsPlayerArgs
import com.ixsafen.blazesdk.players.models.enums.PlaybackEvent
import com.ixsafen.blazesdk.players.ui.BasePlayerActivity
import com.ixsafen.blazesdk.shared.services.MomentsStateService
import com.ixsafen.blazesdk.shared.services.PlayersStateService

internal class MomentsPlayerActivity :
    BasePlayerActivity<BlazeLayoutPlayerActivityBinding>(InflateLayoutFunction) {
    /**
     * Stays null until args are parsed. After that it holds the newest player, so release and
     * dismiss act only on that one.
     */
    var playerView: MomentsPlayerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets follow the user's rotation, phones stay in portrait
        requestedOrientation = if (isTablet())
            ActivityInfo.SCREEN_ORIENTATION_USER
        else
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        onBackPressedDispatcher.addCallback(this, MomentsBackPressCallback(this))
        setupDismissCallback()
        showMomentsPlayer(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so showMomentsPlayer reads the new extras. It passes null
        // because there is no saved state for the new player.
        setIntent(intent)
        showMomentsPlayer(null)
    }

    override fun isDismissAction(action: PlaybackEvent): Boolean {
        // Only DISMISS_MOMENTS_PLAYER counts as a dismiss action here.
        return action == PlaybackEvent.DISMISS_MOMENTS_PLAYER
    }

    fun showMomentsPlayer(savedInstanceState: Bundle?) {
        // Releases the previous player before a new one is built. If the extras or args are
        // missing, nothing else happens.
        playerView?.releasePlayer()
        intent.extras?.let { it ->
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("momentsPlayerActivityArgs", MomentsPlayerActivityArgs::class.java)
            } else {
                it.getParcelable<Parcelable>("momentsPlayerActivityArgs") as? MomentsPlayerActivityArgs
            }?.let { args ->
                val player = MomentsPlayerView(
                    context = this,
                    playerArgs = MomentsPlayerArgs(
                        playerStyle = args.playerStyle,
                        momentId = args.momentId,
                        broadcasterId = args.broadcasterId,
                        analyticsLabelExpression = args.analyticsLabelExpressionRepresentation,
                        widgetType = args.widgetType,
                        playerSessionTracker = args.playerSessionTracker,
                        momentsAdsConfigType = args.momentsAdsConfigType,
                        entryId = args.entryId,
                        isSingleMoment = args.isSingleMoment,
                        momentCachingLevel = args.cachingLevel,
                        isEmbeddedInContainer = args.isEmbeddedInContainer,
                        shouldClearRepoAfterDetach = args.shouldClearRepoAfterSessionEnd,
                        clientSourceId = args.clientSourceId
                    ),
                    savedInstanceState = savedInstanceState,
                    callback = this,
                    playerEventListener = this
                )
                playerView = player
                getBinding().contentContainer.addView(player)
            }
        }
    }

    fun setupDismissCallback() {
        // Ignores the event argument. With no player view, the callback does nothing.
        onDismissAction = { _ ->
            playerView?.handleDismiss()
        }
    }

    companion object {
        fun start(context: Context, args: MomentsPlayerActivityArgs) {
            val intent: Intent = Intent(context, MomentsPlayerActivity::class.java)
            // This key must match the one read in showMomentsPlayer.
            intent.putExtra("momentsPlayerActivityArgs", args)
            // If an instance already exists in the task, it is brought to the front and receives
            // onNewIntent instead of a second instance being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
            PlayersStateService.onPlayerOpened()
            MomentsStateService.onPlayerOpened()
        }
    }
}
