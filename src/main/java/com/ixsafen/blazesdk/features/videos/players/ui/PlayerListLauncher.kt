package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Starts the playlist collector.
 * It uses repeatOnLifecycle so that the collector is only active while the lifecycle is at least STARTED.
 */
internal suspend fun PlayerFragment.PlayerListLauncher() {
    // The collector restarts each time the lifecycle returns to STARTED.
    repeatOnLifecycle(Lifecycle.State.STARTED) { PlayerListCollector() }
}
