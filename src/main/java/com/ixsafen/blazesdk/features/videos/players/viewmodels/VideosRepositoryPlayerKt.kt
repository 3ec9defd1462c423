/*
 * Links the videos repository to an open player: one function keeps the player's shown items in
 * step with the repository's entry, and another records a video as read in the database.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.features.videos.models.local.VideoViewed
import com.ixsafen.blazesdk.features.videos.models.ui.toPlayerVideos
import com.ixsafen.blazesdk.features.videos.players.daos.VideoViewedMarkReadStatement
import com.ixsafen.blazesdk.features.videos.repos.VideosRepository

/** Replaces the player's items by the repository's copy whenever the player's entry changes there. */
internal suspend fun VideosRepository.observeVideoUpdates(viewModel: VideosPlayerViewModel) {
    // Returns only when the flow completes or the calling coroutine is cancelled.
    entryUpdatesFlow.collect { entryId ->
        if (entryId != viewModel.videosEntryKey()) return@collect
        getCachedVideos(entryId).toPlayerVideos().forEach { fresh ->
            val shown = viewModel.displayedPlayables.find { it.id == fresh.id } ?: return@forEach
            viewModel.updatePlayable(fresh.copy(indexInArray = shown.indexInArray))
        }
    }
}

/** Marks the video read in the viewed table; the entries read it back on their next load. */
internal fun VideosRepository.markVideoAsViewed(videoId: String) {
    val db = BlazeDatabase.instance() ?: return
    // A result of -1 means no row was inserted, so the existing row is marked read through the
    // mark-read statement, bound to 1 and the video id.
    if (db.videosViewedDao.insert(VideoViewed(videoId, false, 0f, true)) == -1L) {
        db.openHelper.writableDatabase.execSQL(VideoViewedMarkReadStatement(db).createQuery(), arrayOf<Any>(1, videoId))
    }
}

/** The built players read no media cache (prefetch keeps only images), so no media is held to clean. */
internal fun VideosRepository.cleanupPreviouslyUsedPlayables() = Unit
