/*
 * Fills the playlist with live streams fetched for the playing stream and its channel, dropping
 * the one playing and putting a channel header first.
 */
package org.belratro.app.main.playlist

import android.view.View
import kotlinx.coroutines.flow.StateFlow
import org.belratro.app.base.navigation.metadata.MediaMetadata
import org.belratro.app.data.model.Result
import org.belratro.app.domain.watch.GetLiveStreamDetailsScreenData
import org.belratro.app.main.StringRes
import org.belratro.app.main.list.MediaListItem
import org.belratro.media.MediaManager

/**
 * The other live streams of the stream's channel, under the channel's header.
 */
class LiveStreamPlaylist(
    private val getLiveStreamDetailsScreenData: GetLiveStreamDetailsScreenData,
    adViews: StateFlow<Map<String, View>>,
    mediaManager: MediaManager,
    metadata: MediaMetadata.LiveStream,
) : Playlist<MediaMetadata.LiveStream>(metadata, adViews, mediaManager) {

    override val title: Int
        get() = StringRes.livePlaylistTitle

    override suspend fun load(playingId: String, refresh: Boolean): Result<List<MediaListItem>> =
        when (val result = getLiveStreamDetailsScreenData(metadata.id, metadata.channelId, refresh)) {
            is Result.Success -> {
                val streams = result.data.filter { it.id != playingId }.map { MediaListItem.LiveStream(it) }
                // The header appears only when a channel id exists and at least one other stream
                // remains. For example, three streams fetched with one playing give the header and
                // two streams, while a lone playing stream yields an empty list.
                val header = metadata.channelId?.takeIf { streams.isNotEmpty() }?.let { MediaListItem.TvChannelHeader(it) }
                Result.Success(listOfNotNull(header) + streams)
            }
            is Result.Failure -> result
        }
}
