/*
 * Picks the data source for a video's playlist from the page type in its analytics data, then
 * pairs each video with its watch history entry. The page type also picks the header text, and the
 * remote page size caps how many videos are listed.
 */
package org.belratro.app.main.playlist

import android.view.View
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import org.belratro.app.base.navigation.metadata.MediaMetadata
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.data.model.Result
import org.belratro.app.domain.replays.GetVideoDetailsForReplaysModuleScreenUseCase
import org.belratro.app.domain.watch.GetVideoDetailsForClipsScreenDataUseCase
import org.belratro.app.domain.watch.GetVideoDetailsForEventsScreenDataUseCase
import org.belratro.app.domain.watch.GetVideoDetailsForNewsScreenDataUseCase
import org.belratro.app.domain.watch.GetVideoDetailsForOriginalsScreenDataUseCase
import org.belratro.app.domain.watch.GetWatchHistory
import org.belratro.app.main.StringRes
import org.belratro.app.main.list.MediaListItem
import org.belratro.media.MediaManager

/**
 * The videos listed with a video, from the page it was opened from (its analytics page type: an original series, an
 * event, the news, the highlights or the replays module), at most a page of them, each with where the user left it.
 */
class VideoPlaylist(
    private val getVideoDetailsForOriginalsScreenDataUseCase: GetVideoDetailsForOriginalsScreenDataUseCase,
    private val getVideoDetailsForEventsScreenDataUseCase: GetVideoDetailsForEventsScreenDataUseCase,
    private val getVideoDetailsForNewsScreenDataUseCase: GetVideoDetailsForNewsScreenDataUseCase,
    private val getVideoDetailsForClipsScreenDataUseCase: GetVideoDetailsForClipsScreenDataUseCase,
    private val getVideoDetailsForReplaysModuleScreenUseCase: GetVideoDetailsForReplaysModuleScreenUseCase,
    private val remoteConfig: RemoteConfigManager,
    private val getWatchHistory: GetWatchHistory,
    adViews: StateFlow<Map<String, View>>,
    mediaManager: MediaManager,
    metadata: MediaMetadata.Video,
) : Playlist<MediaMetadata.Video>(metadata, adViews, mediaManager) {

    override val title: Int
        get() = if (metadata.analyticsData.pageType == PAGE_NEWS) StringRes.more_news else StringRes.videoPlaylistTitle

    override suspend fun load(playingId: String, refresh: Boolean): Result<List<MediaListItem>> {
        val entityId = metadata.analyticsData.entityId
        // Any page type other than the four named ones, the news type included, is served by the
        // news use case.
        val result = when (metadata.analyticsData.pageType) {
            PAGE_ORIGINALS -> getVideoDetailsForOriginalsScreenDataUseCase(metadata.id, entityId, refresh)
            PAGE_EVENTS -> getVideoDetailsForEventsScreenDataUseCase(metadata.id, entityId, refresh)
            PAGE_CLIPS -> getVideoDetailsForClipsScreenDataUseCase(metadata.id, entityId, refresh)
            PAGE_REPLAYS -> getVideoDetailsForReplaysModuleScreenUseCase(metadata.id, entityId, refresh)
            else -> getVideoDetailsForNewsScreenDataUseCase(metadata.id, entityId, refresh)
        }
        return when (result) {
            is Result.Success -> {
                // The watch history is read only on success, and only its first emission;
                // associateBy keeps the last entry for a repeated video id.
                val history = getWatchHistory().first().associateBy { it.videoId }
                Result.Success(
                    result.data.filter { it.id != playingId }
                        .take(remoteConfig.pageSize())
                        .map { MediaListItem.Video(it, history[it.id]) }
                )
            }
            is Result.Failure -> result
        }
    }

    companion object {
        const val PAGE_ORIGINALS = "originals"
        const val PAGE_EVENTS = "events"
        const val PAGE_NEWS = "news"
        const val PAGE_CLIPS = "clips"
        const val PAGE_REPLAYS = "replays"
    }
}
