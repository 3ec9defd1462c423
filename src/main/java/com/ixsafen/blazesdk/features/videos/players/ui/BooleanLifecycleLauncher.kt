/*
 * Applies the enabled flag to the pager's current page from within the fragment's
 * repeatOnLifecycle STARTED block.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.lifecycle.Lifecycle

internal data class BooleanLifecycleLauncher(
    val fragment: PlayerFragment,
    val enabled: Boolean
) {
    suspend operator fun invoke() = with(fragment) {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            with(BooleanPageSync(this@with, enabled)) {
                invoke(this@repeatOnLifecycle)
            }
        }
    }
}
