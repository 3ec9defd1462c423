/*
 * Runs the view-model event collector whenever the owning fragment is at least CREATED, cancelling
 * it below that state.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.lifecycle.Lifecycle

internal class CreatedLifecycleBlock(private val owner: PlayerFragment) {

    suspend operator fun invoke() = owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        ViewModelEventsCollector(owner).invoke()
    }
}
