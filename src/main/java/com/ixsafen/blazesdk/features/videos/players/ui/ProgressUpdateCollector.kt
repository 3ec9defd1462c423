package com.ixsafen.blazesdk.features.videos.players.ui

internal suspend fun ProgressUpdateCollector(
    progress: Pair<Long, Long>,
    collectPlayer: PlayerFragment
) {
    val (positionMs, durationMs) = progress
    val player = collectPlayer.binding

    // Updates from an inactive player are dropped so another player's page is not changed.
    if (collectPlayer.isPlayerActive()) {
        collectPlayer.pagerController?.onProgressUpdate(
            player.blazeVideosViewPager.currentItem,
            positionMs,
            durationMs
        )
    }
}
