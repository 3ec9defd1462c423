/*
 * Uses androidx repeatOnLifecycle to start ProgressFlowCollector each time the fragment reaches
 * STARTED and cancel it whenever it drops below STARTED.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun ProgressCollectorLauncher(fragment: PlayerFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        ProgressFlowCollector(fragment)
    }
}
