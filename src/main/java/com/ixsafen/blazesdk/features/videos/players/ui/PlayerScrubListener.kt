/*
 * Connects a media3 TimeBar's scrub events to the player fragment's view model. Scrub start calls
 * onSeekStart, scrub moves seek the video manager, and scrub stop calls onSeekStop with
 * stateBeforeSeek. The view holder supplies the fragment and remembers the last seek position, and
 * errors from these calls go to BlazeSDK's global throwable catcher.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.media3.ui.TimeBar
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlin.math.abs

internal class PlayerScrubListener(
    @JvmField val scrubState: VideosPlayerViewHolder,
) : TimeBar.OnScrubListener {
    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        val diff = abs(position - scrubState.lastUpdateTime)
        // Seeks only after moving more than animationDurationMs from the last seek: with
        // lastUpdateTime 1000 and a duration of 300, position 1200 is skipped but 1400 seeks.
        if (diff > scrubState.animationDurationMs) {
            val fragment = scrubState.listener as PlayerFragment
            runCatching {
                val viewModel = fragment.viewModel
                runCatching { viewModel.videoManager?.seekTo(position) }
                    .onFailure { BlazeSDK.globalThrowableCatcher.invoke(it, null) }
            }.onFailure { BlazeSDK.globalThrowableCatcher.invoke(it, null) }
            scrubState.lastUpdateTime = position
        }
    }

    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        val fragment = scrubState.listener as PlayerFragment
        runCatching { fragment.viewModel.onSeekStart(position) }
            .onFailure { BlazeSDK.globalThrowableCatcher.invoke(it, null) }
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        val fragment = scrubState.listener as PlayerFragment
        runCatching {
            fragment.viewModel.onSeekStop(
                position,
                fragment.viewModel.stateBeforeSeek,
            )
        }.onFailure { BlazeSDK.globalThrowableCatcher.invoke(it, null) }
    }
}
