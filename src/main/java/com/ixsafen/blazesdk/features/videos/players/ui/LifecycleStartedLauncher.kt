/*
 * Runs PageLoadEventsCollector on the fragment while it is at least STARTED; androidx cancels the
 * block when the fragment stops and reruns it on restart.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal data class LifecycleStartedLauncher(
    val fragment: PlayerFragment
) {
    suspend operator fun invoke() = with(fragment) {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            with(PageLoadEventsCollector(fragment)) {
                invoke(this@repeatOnLifecycle)
            }
        }
    }
}
