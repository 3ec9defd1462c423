/*
 * Builds an InteractionListener for one view holder's interaction and forwards its callbacks to
 * the hosting MomentsPlayerView and its view model. The URL-opened and complete callbacks act only
 * while the holder still shows the item the listener was built for. Shown and hidden callbacks
 * move the pager back or forward one page. Failures in view model work go to the global throwable
 * catcher instead of propagating.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.ixsafen.blazesdk.BlazeAnimations
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.base_classes.safeViewModelScopeIO
import com.ixsafen.blazesdk.features.moments.players.viewmodels.createMomentPlayerInteractionProps
import com.ixsafen.blazesdk.features.moments.players.viewmodels.postInteractionEvent
import com.ixsafen.blazesdk.interactions.InteractionListener
import com.ixsafen.blazesdk.interactions.models.ui.InteractionModel
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.shared.BlazeSDK

internal fun InteractionListener(
    holder: MomentsPlayerViewHolder,
    player: BlazePlayableItem?,
    interaction: InteractionModel
): InteractionListener = object : InteractionListener {
    // These are getters, not stored values, so each callback reads the holder's current listener
    // and playable, which may have changed since creation.
    private val listener get() = holder.listener
    private val playable get() = holder.playable

    override fun onUrlOpened(response: String) {
        val current = playable
        // Drops the callback when the holder is empty or was rebound: built for id "a" but now
        // showing "b" returns here. A null player gives a null id, which fails against any
        // non-null current id.
        if (current == null || player?.id != current.id) return

        // A listener that is not a MomentsPlayerView throws here, outside the try blocks.
        val playerView = listener as MomentsPlayerView
        try {
            val viewModel = playerView.viewModel
            try {
                // The inner catch covers launching the submission in the IO scope. The outer one
                // covers reading the view model.
                viewModel.safeViewModelScopeIO { viewModel.submitInteraction(interaction, response) }
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    // Hiding the interaction advances one page; showing it steps one page back.
    override fun onHidden() {
        (listener as MomentsPlayerView).navigateBy(1)
    }

    override fun onComplete() {
        val current = playable
        if (current == null || player?.id != current.id) return
        val interactionView = holder.interactionView
        // The view is made visible before the 250 ms fade-in starts, so the animation runs on a
        // shown view.
        interactionView.visibility = View.VISIBLE
        val animation: Animation = AnimationUtils.loadAnimation(interactionView.context, BlazeAnimations.Anim.FADE_IN)
        animation.duration = 250
        interactionView.startAnimation(animation)
        (listener as MomentsPlayerView).apply {
            try {
                viewModel.let {
                    // The type comes from the view model's current item, not from player. Only
                    // moment items post an INTERACTION_VIEW event; ad items and other types post
                    // nothing.
                    when (val playerItem = it.currentPlayableItem?.type) {
                        is PlayerItem.MomentItem -> {
                            val interactionProperties = it.createMomentPlayerInteractionProps(playerItem)
                            it.postInteractionEvent(
                                EventActionName.INTERACTION_VIEW,
                                interactionProperties
                            )
                        }
                        is PlayerItem.AdItem -> {

                        }
                        else -> {}
                    }
                }
            } catch (e: Throwable) {
                // A failure while building or posting the event is reported with no extra context,
                // and the fade-in already started stays in place.
                BlazeSDK.globalThrowableCatcher(e, null)
            }
        }
    }

    // Pause and resume only flip the view model flag; playback reacts to it elsewhere.
    // A dismissed or failed interaction leaves the moment without its view.
    override fun onDismiss() {
        holder.interactionView.visibility = View.INVISIBLE
    }

    override fun onError() {
        holder.interactionView.visibility = View.INVISIBLE
    }

    override fun onPause() {
        (listener as MomentsPlayerView).apply {
            viewModel.isPaused = true
        }
    }

    override fun onResume() {
        (listener as MomentsPlayerView).apply {
            viewModel.isPaused = false
        }
    }

    override fun onShown() {
        (listener as MomentsPlayerView).navigateBy(-1)
    }

    // Keys of any type are stored by their string form, so two keys with equal strings overwrite
    // each other.
    override fun onEventReceived(appContext: Map<*, *>) {
        // The host app context takes each value of the received map on every event.
        appContext.forEach { (key, value) -> BlazeSDK.hostingAppContext.setValue(key.toString(), value) }
    }

}
