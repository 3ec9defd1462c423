/*
 * Sends the enabled flag, with the pager's current item index, to the pager controller, and does
 * nothing while the pager isn't ready.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import kotlinx.coroutines.CoroutineScope

internal data class BooleanPageSync(
    val fragment: PlayerFragment,
    val enabled: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) = with(fragment) {
        with(binding) {
            if (!isPagerReady()) return@with
            // A null pagerController makes this call a no-op.
            pagerController?.setInteractionEnabled(
                enabled,
                viewPager.currentItem
            )
        }
    }
}
