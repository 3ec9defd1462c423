/*
 * Splits a progress pair into position and duration in milliseconds and, only while the player is
 * active, reports them for the pager's current page.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

internal suspend fun ProgressUpdateCollector(
    progress: Pair<Long, Long>,
    fragment: PlayerFragment
) {
    val (positionMs, durationMs) = progress

    if (fragment.isPlayerActive()) {
        fragment.pagerController?.onProgressUpdate(
            fragment.binding.blazeVideosViewPager.currentItem,
            positionMs,
            durationMs
        )
    }
}
