/*
 * Advances an image item's elapsed time in 10 ms steps through the shared Ref, reports each step
 * to the playback state, then sets progress to the full duration and asks for the next item.
 */
package com.ixsafen.blazesdk.players.viewmodels

import com.ixsafen.blazesdk.accessibility.isTalkBackEnabled
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import kotlinx.coroutines.delay

internal class PlaybackProgressLoop(
    private val playable: BlazePlayableItem.Content.Image,
    private val elapsedMs: Ref.LongRef,
    private val viewModel: BasePlayerViewModel,
) {
    suspend operator fun invoke() {
        val totalMs = playable.duration.roundToLong()
        // Advance the progress in 10 ms steps until the display duration has passed
        if (elapsedMs.element <= playable.duration) {
            delay(10)
            do {
                elapsedMs.element += 10
                viewModel.playbackState.update(elapsedMs.element, totalMs)
                // Ticking stops on the first step past the duration; for example, a 25 ms duration
                // gives 10, 20, then 30.
                if (elapsedMs.element > playable.duration) break
                delay(10)
            } while (true)
        }
        viewModel.playbackState.update(viewModel.playableDurationMs(), viewModel.playableDurationMs())
        val app = BlazeSDK.application
        // Without an application, auto-advance stays on; with TalkBack on, it is skipped.
        val shouldAutoAdvance = app?.let { !it.isTalkBackEnabled() } ?: true
        if (shouldAutoAdvance) {
            viewModel.navigationEvents.postValue(PlayerDirection.NEXT)
        }
    }
}
