/*
 * Asks the player view to run MomentsPlayerFlowLauncher, tying it to the CREATED lifecycle state.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import androidx.lifecycle.Lifecycle

internal class CreatedStateLauncher(
    private val activity: MomentsPlayerView
) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.repeatOnLifecycleState(Lifecycle.State.CREATED, MomentsPlayerFlowLauncher(activity))
    }
}
