/*
 * Keeps one optional player adapter and attaches it to each new VideoAdapter. Building twice with
 * the same adapter leaves it reporting only to the latest VideoAdapter.
 */
package com.npaw.analytics.video

import com.npaw.analytics.video.player.PlayerAdapter
import com.npaw.core.CoreAnalytics

/**
 * Builds a [VideoAdapter] on the plugin's core, with the player adapter that feeds it.
 */
class VideoBuilder internal constructor(
    private val core: CoreAnalytics,
    private val viewIdProvider: ViewIdProvider,
) {
    private var playerAdapter: PlayerAdapter<*>? = null

    fun setPlayerAdapter(playerAdapter: PlayerAdapter<*>): VideoBuilder {
        this.playerAdapter = playerAdapter
        return this
    }

    fun build(): VideoAdapter = VideoAdapter(core, viewIdProvider).also {
        it.playerAdapter = playerAdapter
    }
}
