/*
 * Groups every row kind of the watch screen in one sealed type; a when over a row must handle each
 * one, and the data classes compare by their fields.
 */
package org.belratro.app.watch.overview.list

import android.view.View
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Original
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchedItem

/**
 * A row of the watch screen. The resource ids are texts: a header's title, a button's label.
 */
sealed class ListItem {

    data class SectionHeader(val actionResourceId: Int) : ListItem()

    data class LiveStreamMediumItem(val liveStream: LiveStream) : ListItem()

    /** A placeholder cell of the live streams' grid. */
    class LiveStreamMediumLoadingItem : ListItem()

    data class EventScheduleLoadMoreItem(val resourceId: Int) : ListItem()

    data class AdItem(val id: String, val view: View) : ListItem()

    /**
     * Holds its title as ready text, unlike SectionHeader, which holds only a resource id.
     */
    data class TitleItem(val title: String, val actionResourceId: Int) : ListItem()

    data class HistoryItem(val liveStream: LiveStream) : ListItem()

    data class ContinueWatchingItem(val videos: List<Video>, val watchedItems: List<WatchedItem>) : ListItem()

    /**
     * SignUpItem, EmptyItem, LoadingItem and ErrorItem are fieldless plain classes; they keep
     * Object's equals, so each instance differs from every other.
     */
    class SignUpItem : ListItem()

    class EmptyItem : ListItem()

    class LoadingItem : ListItem()

    class ErrorItem : ListItem()

    data class OriginalsCarouselItem(val resourceId: Int, val originals: List<Original>) : ListItem()

    class HighlightsHeaderItem : ListItem()

    /**
     * ClipItem and ClipListItem hold the same fields but are distinct types, so one never equals
     * the other.
     */
    data class ClipItem(val video: Video, val watchedItem: WatchedItem?) : ListItem()

    data class FooterItem(val resourceId: Int) : ListItem()

    class LoadingIndicatorItem : ListItem()

    data class LastEventReplaysHeaderItem(val resourceId: Int) : ListItem()

    data class ClipListItem(val video: Video, val watchedItem: WatchedItem?) : ListItem()
}
