/*
 * Handles each playback state: once the player is ready it updates the buffering indicator, then
 * it advances the pager when a video ends, exits on asset errors, and retries or reports network
 * errors.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import com.ixsafen.blazesdk.extentions.isNetworkAvailable
import com.ixsafen.blazesdk.players.models.ExitReason
import com.ixsafen.blazesdk.players.models.enums.PlaybackState
import com.ixsafen.blazesdk.players.viewmodels.PlayerViewModelEvent

internal suspend fun PlayerFragment.PlayerStateHandler(state: PlaybackState) = with(binding) {
    // Once the player is ready, every state change updates the buffering indicator
    if (isPlayerReady()) {
        pagerController?.onBufferingChanged(
            binding.blazeVideosViewPager.currentItem,
            state == PlaybackState.STATE_BUFFERING
        )
    }
    when (state) {
        PlaybackState.STATE_INITIALIZED -> Unit
        PlaybackState.STATE_BUFFERING -> Unit

        PlaybackState.STATE_READY -> {
            onPlayerReady()
        }

        PlaybackState.STATE_ERROR -> Unit

        PlaybackState.STATE_ASSETS_ERROR -> {
            exit(ExitReason.ASSETS_EXPIRY)
        }

        PlaybackState.STATE_PLAYING -> {
            pagerController?.onPageSelected(binding.blazeVideosViewPager.currentItem)
        }

        PlaybackState.STATE_PAUSE -> {
            pagerController?.onPageSelected(binding.blazeVideosViewPager.currentItem)
        }

        PlaybackState.STATE_ENDED -> {
            // Example: with 5 items at index 4, nextIndex 5 exceeds lastIndex 4, so
            // CurrentItemPlayCollector runs on the player instead of paging; without an adapter
            // lastIndex is -1 and that branch always runs.
            val nextIndex = binding.blazeVideosViewPager.currentItem + 1
            val lastIndex = (binding.blazeVideosViewPager.adapter?.itemCount ?: 0) - 1
            // Set before either branch, so the tracker gets VIDEO_FINISHED whether or not the
            // pager advances.
            viewModel.progressionTracker?.endProgressionTrigger = ExitReason.VIDEO_FINISHED
            if (nextIndex > lastIndex) runOnPlayer { CurrentItemPlayCollector() }
            else binding.blazeVideosViewPager.setCurrentItem(nextIndex, false)
        }

        PlaybackState.STATE_NETWORK_ERROR -> {
            // Without a context nothing happens.
            context?.apply {
                val networkok = isNetworkAvailable()
                // When offline, pendingFlag is cleared and its old value posted to pendingRefresh;
                // when online, the load is retried instead.
                if (networkok.not()) {
                    pagerController?.onPageSelected(binding.blazeVideosViewPager.currentItem)
                    viewModel.run {
                        pendingRefresh.postValue(pendingFlag.getAndSet(false))
                        postEvent(PlayerViewModelEvent)
                    }
                } else {
                    viewModel.retryLoad()
                }
            }
        }
    }
}
