/*
 * Collects overlay visibility updates through PlaybackFlowCollector while the fragment is at least
 * STARTED; androidx cancels the block on stop and reruns it on restart.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal data class StartedLifecycleLauncher(
    val fragment: PlayerFragment
) {
    suspend operator fun invoke() = with(fragment) {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            with(PlaybackFlowCollector(fragment)) {
                invoke(this@repeatOnLifecycle)
            }
        }
    }
}
