package com.ixsafen.blazesdk.features.videos.players.ui

import com.ixsafen.blazesdk.players.viewmodels.PlayerPlayButtonState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspendable page updater for adapter-based page updates.
 *
 * This class runs within a coroutine scope and updates the play state of the current page in the ViewPager.
 *
 * @param fragment The hosting player fragment
 * @param it The play button state to apply
 * @see PlayerPlayButtonState
 */
internal data class PageUpdater(
    val fragment: PlayerFragment,
    val it: PlayerPlayButtonState
) {
    /**
     * The scope is not used; the state is applied once, to the page showing at call time.
     */
    suspend operator fun invoke(scope: CoroutineScope) = with(fragment) {
        with(binding) {
            // Returns from the binding block without touching the pager when it is not ready.
            if (!isPagerReady()) return@with
            pagerController?.updatePlayState(it,
                blazeVideosViewPager.currentItem
            )
        }
    }
}
