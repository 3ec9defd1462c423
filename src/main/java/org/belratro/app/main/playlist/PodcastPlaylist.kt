/*
 * Builds the podcast playlist from the podcasts page's data, which is fetched without any id of
 * the playing episode.
 */
package org.belratro.app.main.playlist

import android.view.View
import kotlinx.coroutines.flow.StateFlow
import org.belratro.app.base.navigation.metadata.MediaMetadata
import org.belratro.app.data.model.Result
import org.belratro.app.domain.more.GetPodcastScreenData
import org.belratro.app.main.StringRes
import org.belratro.app.main.list.MediaListItem
import org.belratro.media.MediaManager

/**
 * The other episodes of the podcasts page.
 */
class PodcastPlaylist(
    private val getPodcastScreenData: GetPodcastScreenData,
    adViews: StateFlow<Map<String, View>>,
    mediaManager: MediaManager,
    metadata: MediaMetadata.Podcast,
) : Playlist<MediaMetadata.Podcast>(metadata, adViews, mediaManager) {

    override val title: Int
        get() = StringRes.podcastPlaylistTitle

    override suspend fun load(playingId: String, refresh: Boolean): Result<List<MediaListItem>> =
        when (val result = getPodcastScreenData(refresh)) {
            is Result.Success -> Result.Success(result.data.podcasts.filter { it.id != playingId }.map { MediaListItem.Podcast(it) })
            is Result.Failure -> result
        }
}
