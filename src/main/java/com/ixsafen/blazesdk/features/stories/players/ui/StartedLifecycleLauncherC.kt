/*
 * Drives the stories player from playback state changes while the fragment is started. Each new
 * state first updates the buffering listener for the visible page. Then one state exits the player
 * with an assets-expiry reason, two refresh the page, and one completes the page, reporting ad
 * completion and moving to the next item. The last handled state retries playback when the network
 * is up, and otherwise refreshes the page and publishes the view model's pending flag.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

import androidx.lifecycle.Lifecycle
import com.ixsafen.blazesdk.accessibility.AccessibilityUtils
import com.ixsafen.blazesdk.ads.custom_native.BlazeGoogleCustomNativeAdsHandler
import com.ixsafen.blazesdk.ads.custom_native.models.BlazeTrackingPixel
import com.ixsafen.blazesdk.extentions.isNetworkAvailable
import com.ixsafen.blazesdk.features.stories.players.viewmodels.StoriesPlayerViewModel
import com.ixsafen.blazesdk.players.models.ExitReason
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.players.models.enums.PlaybackState
import com.ixsafen.blazesdk.players.viewmodels.PlayerDirection
import com.ixsafen.blazesdk.players.viewmodels.PlayerViewModelEvent
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.flow.collectLatest
import kotlin.NoWhenBranchMatchedException

/**
 * While the fragment is at least in the [Lifecycle.State.STARTED] state, collects
 * [PlaybackState] values from [StoriesPlayerViewModel.playerState]. For each state it
 * reports buffering for the current page and then reacts according to the state's position
 * in [PlaybackState].
 */
internal suspend fun launchStartedPlayerState(fragment: StoriesPlayerFragment) {
    fragment.repeatOnState(Lifecycle.State.STARTED) {
        (fragment.viewModel as StoriesPlayerViewModel).playerState.collectLatest { state: PlaybackState ->
            val binding = fragment.binding
            // Values that arrive while the fragment is inactive are dropped entirely, including
            // the buffering report.
            if (!fragment.isActive()) return@collectLatest
            // Every state reports here: true only for STATE_BUFFERING and false for all others,
            // always for the ViewPager's current page.
            fragment.listenerProxy?.onBufferingChanged(
                binding.viewPager.currentItem,
                state == PlaybackState.STATE_BUFFERING,
            )
            // Branches follow enum position, so reordering PlaybackState constants changes which
            // reaction runs; any ordinal above 8 throws.
            when (state.ordinal) {
                // Ordinals 0 to 3 get only the buffering report above.
                0, 1, 2, 3 -> Unit

                4 -> {
                    fragment.exitPlayer(ExitReason.ASSETS_EXPIRY)
                }

                5, 6 -> {
                    // Ordinals 5 and 6 ask the listener to redraw the visible page without
                    // changing view model state.
                    fragment.listenerProxy?.refreshPage(binding.viewPager.currentItem)
                }

                // Page finished: report ad completion if needed, then advance unless TalkBack is on.
                7 -> {
                    val viewModel = fragment.viewModel as StoriesPlayerViewModel
                    val currentItem = viewModel.currentPlayable()
                    // Tracking runs only for an ad item that has a current ad. If no page-complete
                    // pixel exists, the handler event still fires.
                    if (currentItem?.type is PlayerItem.AdItem) {
                        val tracker = viewModel.customNativeAdTracker
                        val adModel = tracker.currentAd
                        if (adModel != null) {
                            val pixel = tracker.pixelFor(BlazeTrackingPixel.PixelAdsEvents.AD_PAGE_COMPLETE)
                            if (pixel != null) {
                                tracker.sendPixel(pixel)
                            }
                            BlazeSDK.googleCustomNativeAdsHandler
                                ?.onAdEvent(
                                    BlazeGoogleCustomNativeAdsHandler.EventType.AD_PAGE_COMPLETE,
                                    adModel,
                                )
                        }
                    }
                    // TalkBack counts as off when the SDK has no application, so the player then
                    // advances on its own.
                    val app = BlazeSDK.application
                    val talkBackEnabled =
                        app != null &&
                            AccessibilityUtils.isTalkBackEnabled(app)
                    if (!talkBackEnabled) {
                        viewModel.navigate(PlayerDirection.NEXT)
                    }
                }

                8 -> {
                    // Without an attached context the network cannot be checked, so this state is
                    // ignored.
                    val context = fragment.context ?: return@collectLatest
                    if (isNetworkAvailable(context)) {
                        (fragment.viewModel as StoriesPlayerViewModel).retryPlayback()
                    } else {
                        fragment.listenerProxy?.refreshPage(binding.viewPager.currentItem)
                        val viewModel = fragment.viewModel as StoriesPlayerViewModel
                        // getAndSet clears the flag while posting its old value, so a true value
                        // goes out once until it is set again.
                        viewModel.pendingFlagLiveData.postValue(viewModel.pendingFlag.getAndSet(false))
                        viewModel.emitEvent(PlayerViewModelEvent)
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
