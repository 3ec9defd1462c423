package com.ixsafen.blazesdk.features.moments.players.ui

import androidx.lifecycle.Lifecycle

/**
 * Runs the visibility update with [flag] while the lifecycle is at least in the "STARTED" state.
 */
internal suspend fun MomentsPlayerView.repeatingStartedBlock(flag: Boolean) {
    // Suspends until the activity is destroyed; the updater is cancelled on each stop and rerun on
    // each start.
    repeatOnLifecycle(Lifecycle.State.STARTED, VisibilityUpdater(this, flag))
}
