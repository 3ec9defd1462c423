/*
 * Declares what the videos repository offers widgets and players: two ways to fetch an entry (with
 * a callback or suspending), a read and a clear of its in-memory list, and writes of watch
 * progress and liked state.
 */
package com.ixsafen.blazesdk.features.videos.repos

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel
import com.ixsafen.blazesdk.shared.results.BlazeInternalResult

/**
 * Videos per entry (a widget or player id): fetched for a data source and kept in memory, with their viewed and
 * liked state.
 */
internal interface VideosDataSource {

    fun clearVideos(entryId: String)

    fun getCachedVideos(entryId: String): List<VideoModel>

    fun loadVideos(
        dataSource: BlazeDataSourceType,
        entryId: String,
        broadcasterId: String,
        clientSourceId: String?,
        completionBlock: (BlazeInternalResult) -> Unit,
    )

    /**
     * Only forceRefresh has a default; the widget view model passes its widget id as both entryId
     * and broadcasterId and passes no client source id.
     */
    suspend fun getVideos(
        dataSource: BlazeDataSourceType,
        entryId: String,
        broadcasterId: String,
        forceRefresh: Boolean = false,
        shouldOrderContentByReadStatus: Boolean,
        clientSourceId: String?,
    ): BlazeInternalResult

    fun saveLastViewedMs(videoId: String, lastViewedMs: Float)

    suspend fun updateVideoLiked(entryId: String, videoId: String, isLiked: Boolean): BlazeInternalResult

    suspend fun refreshAllVideos()
}
