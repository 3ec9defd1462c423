/*
 * Runs SecondaryFlowCollector while the owning fragment is at least STARTED, cancelling it on stop
 * and restarting it on the next start.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.lifecycle.Lifecycle

internal class StartedLifecycleCollector(private val owner: PlayerFragment) {

    suspend operator fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SecondaryFlowCollector(owner).invoke()
        }
    }
}
