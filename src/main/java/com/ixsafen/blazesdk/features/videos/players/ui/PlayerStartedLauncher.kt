/*
 * Runs PlayerEventCollector only while the fragment is at least STARTED.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.lifecycle.Lifecycle

internal suspend fun PlayerFragment.PlayerStartedLauncher() {
    repeatOnLifecycle(Lifecycle.State.STARTED) { PlayerEventCollector() }
}
