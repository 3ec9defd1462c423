package com.ixsafen.blazesdk.features.videos.players.ui

internal suspend fun ProgressUpdateCollector(
    progress: Pair<Long, Long>,
    fragment: PlayerFragment
) {
    val (positionMs, durationMs) = progress
    val player = fragment.binding

    // Updates from an inactive player are dropped so another player's page is not changed.
    if (fragment.isPlayerActive()) {
        fragment.pagerController?.onProgressUpdate(
            player.blazeVideosViewPager.currentItem,
            positionMs,
            durationMs
        )
    }
}
