/*
 * Reacts to each player event from the view model. It first refreshes the controller's resume
 * state for the current pager item. It then branches on the event's ordinal to do nothing, forward
 * playback, track ad completion, report asset expiry, skip the page or move to the next page.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import com.ixsafen.blazesdk.ads.custom_native.BlazeGoogleCustomNativeAdsHandler
import com.ixsafen.blazesdk.ads.custom_native.models.BlazeTrackingPixel
import com.ixsafen.blazesdk.extentions.isNightMode
import com.ixsafen.blazesdk.features.moments.players.viewmodels.MomentsViewModel
import com.ixsafen.blazesdk.players.models.PageContent
import com.ixsafen.blazesdk.players.models.PlayerErrorType
import com.ixsafen.blazesdk.players.models.enums.PlayerEvent
import com.ixsafen.blazesdk.players.viewmodels.NextPageRequest
import com.ixsafen.blazesdk.shared.BlazeSDK

/** Handles player events from the events flow. */
internal class PlayerEventHandler(
    val playerView: MomentsPlayerView,
) {

    suspend fun invokeSuspend(playerEvent: PlayerEvent) {
        val binding = playerView.binding
        // Runs only while the page is active. The buffering flag is true only for STATE_BUFFERING,
        // and false is passed for every other event.
        if (playerView.isPageActive()) {
            playerView.multiPlayerController?.resumeWithState(
                binding.momentsPager.currentItem,
                playerEvent == PlayerEvent.STATE_BUFFERING,
            )
        }
        // Branches follow the PlayerEvent ordinals
        when (playerEvent.ordinal) {
            // Ordinals 0, 1 and 7 need no action. Any ordinal above 8 falls through to else and
            // throws.
            0, 1, 7 -> {}
            2 -> {
                playerView.handlePlaybackEvent()
            }

            3 -> {
                val viewModel = playerView.viewModel as MomentsViewModel
                //  track page complete for ads.
                if (viewModel.currentPage()?.content is PageContent.Ad && viewModel.adPageCompletions == 0) {
                    val adTracker = viewModel.customNativeAdTracker
                    val adModel = adTracker.currentAd
                    if (adModel != null) {
                        val pixel = adTracker.findPixel(BlazeTrackingPixel.PixelAdsEvents.AD_PAGE_COMPLETE)
                        if (pixel != null) {
                            adTracker.firePixel(pixel)
                        }
                        // Sent even when no matching pixel was found. Skipped if no handler is
                        // set.
                        BlazeSDK.googleCustomNativeAdsHandler?.onAdEvent(
                            BlazeGoogleCustomNativeAdsHandler.EventType.AD_PAGE_COMPLETE,
                            adModel,
                        )
                    }
                }
            }

            4 -> {
                playerView.handleError(PlayerErrorType.ASSETS_EXPIRY)
            }

            5 -> {
                playerView.multiPlayerController?.skipPage(binding.momentsPager.currentItem)
            }

            6 -> {
                playerView.multiPlayerController?.skipPage(binding.momentsPager.currentItem)
            }

            8 -> {
                val context = playerView.context
                if (context != null) {
                    // Outside night mode, this skips the page, posts the previous resumeRequested
                    // value while resetting it to false, then requests the next page. In night
                    // mode, playback restarts instead. With a null context, nothing happens.
                    if (!context.isNightMode()) {
                        playerView.multiPlayerController?.skipPage(binding.momentsPager.currentItem)
                        val viewModel = playerView.viewModel as MomentsViewModel
                        viewModel.resumeRequestedLiveData.postValue(viewModel.resumeRequested.getAndSet(false))
                        viewModel.onPlayerAction(NextPageRequest)
                    } else {
                        (playerView.viewModel as MomentsViewModel).restartPlayback()
                    }
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
