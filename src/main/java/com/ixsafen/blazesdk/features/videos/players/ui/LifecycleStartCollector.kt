/*
 * Inside the fragment's repeatOnLifecycleState block for the STARTED state, runs
 * StateFlowCollector for that fragment.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.lifecycle.Lifecycle

internal suspend fun LifecycleStartCollector(fragment: PlayerFragment) {
    fragment.repeatOnLifecycleState(Lifecycle.State.STARTED) {
        StateFlowCollector(fragment)
    }
}
