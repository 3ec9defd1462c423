/*
 * Defines the row types that a sport's details list is made of. Video, podcast, live stream and
 * original rows each come in a large and a medium form, and the video rows also carry a watched
 * state, which may be null.
 */
package org.belratro.app.more.sport.list

import android.view.View
import org.belratro.app.data.model.content.Event2
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Original
import org.belratro.app.data.model.content.Podcast
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.shared.Association
import org.belratro.app.data.model.watch.WatchedItem

/**
 * The rows of a sport's details screen: the association, picture and facts, the featured content
 * (the first one large), "load more", the sport's events, an ad, its history and the Paralympic
 * Games link.
 */
sealed class SportDetailsItem {

    data class AssociationItemModel(val association: Association) : SportDetailsItem()

    data class ThumbnailItem(val thumbnailUrl: String) : SportDetailsItem()

    data class InfoItem(val info: String) : SportDetailsItem()

    class WatchHeaderItem : SportDetailsItem()

    data class VideoLargeItem(val video: Video, val watched: WatchedItem?) : SportDetailsItem()

    data class VideoMediumItem(val video: Video, val watched: WatchedItem?) : SportDetailsItem()

    data class PodcastLargeItem(val podcast: Podcast) : SportDetailsItem()

    data class PodcastMediumItem(val podcast: Podcast) : SportDetailsItem()

    data class LiveStreamLargeItem(val liveStream: LiveStream) : SportDetailsItem()

    data class LiveStreamMediumItem(val liveStream: LiveStream) : SportDetailsItem()

    data class OriginalLargeItem(val original: Original) : SportDetailsItem()

    data class OriginalMediumItem(val original: Original) : SportDetailsItem()

    /**
     * A plain class, so each instance equals only itself, unlike the data classes, which compare
     * by their fields.
     */
    class LoadMoreItem : SportDetailsItem()

    /**
     * A single row holding a whole list of events.
     */
    data class FeaturedEventItem(val events: List<Event2>) : SportDetailsItem()

    /**
     * Holds the ad's View itself, paired with an id string.
     */
    data class AdItem(val id: String, val view: View) : SportDetailsItem()

    /** The sport's history, [title]; [expanded] when shown in full. */
    data class HistoryItem(val title: String, val highlighted: Boolean, val expanded: Boolean) : SportDetailsItem()

    /**
     * Only a display name is kept for the Paralympic Games link.
     */
    data class ParalympicGamesItem(val displayName: String) : SportDetailsItem()
}
