/*
 * Wraps syncPlayback in runWhenAtLeast with the STARTED state, passing the direction through
 * unchanged.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

import androidx.lifecycle.Lifecycle

internal suspend fun StoriesPlayerFragment.startedLifecycleCoroutine(forward: Boolean) {
    runWhenAtLeast(Lifecycle.State.STARTED) {
        syncPlayback(forward)
    }
}
