/*
 * Declares every kind of row that the player's details list can hold, as a closed set so that a
 * when over them can cover all cases.
 */
package org.belratro.app.main.list

import android.view.View
import androidx.annotation.StringRes
import org.belratro.app.base.navigation.metadata.MediaMetadata
import org.belratro.app.data.model.watch.WatchedItem
import org.belratro.app.data.model.content.LiveStream as LiveStreamContent
import org.belratro.app.data.model.content.Podcast as PodcastContent
import org.belratro.app.data.model.content.Video as VideoContent

/**
 * A row of the player's details list: the item playing (its title and description), an ad, the playlist's header, the
 * playlist's items, and its empty and error states.
 */
sealed class MediaListItem {
    /**
     * The expanded flag is part of equality, so toggling it yields a Title unequal to the previous
     * one.
     */
    data class Title(val metadata: MediaMetadata, val isDescriptionExpanded: Boolean) : MediaListItem()
    data class Ad(val view: View) : MediaListItem()
    data class Playlist(@StringRes val title: Int) : MediaListItem()
    data class TvChannelHeader(val channelId: String) : MediaListItem()
    data class Video(val video: VideoContent, val watchedItem: WatchedItem?) : MediaListItem()
    data class LiveStream(val liveStream: LiveStreamContent) : MediaListItem()
    data class Podcast(val podcast: PodcastContent) : MediaListItem()
    /**
     * Rows without data are single objects, so every empty or error row is the same instance.
     */
    object EmptyPlaylist : MediaListItem()
    object Error : MediaListItem()
}
