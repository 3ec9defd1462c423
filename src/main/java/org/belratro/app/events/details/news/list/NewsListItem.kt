/*
 * Defines the kinds of row in an event's news list. Because the class is sealed, a when over a
 * NewsListItem can cover every kind without an else branch. As data classes, rows compare by their
 * fields, so two rows built from equal content count as the same row.
 */
package org.belratro.app.events.details.news.list

import android.view.View
import org.belratro.app.data.model.content.Article
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.TopicPage
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchedItem
import org.belratro.app.events.details.news.ScheduleDetailsNewsViewModel.SortOrder

/**
 * A row of the event's news page: the sort and sport filter controls, an ad, or a news item.
 */
sealed class NewsListItem {

    /** The controls: the [sortOrder], the selected sport's name (all sports when null). */
    data class FilterControlsItem(
        val sortOrder: SortOrder,
        val sportName: String?,
        val showSortByDateText: Boolean,
    ) : NewsListItem()

    /**
     * Holds an ad View that already exists, plus its screen name. Its equality includes that View
     * reference, so the same screen name with a new View makes a different row.
     */
    data class AdItem(val screenName: String, val view: View) : NewsListItem()

    data class ArticleItem(val item: Article) : NewsListItem()

    data class TopicPageItem(val item: TopicPage) : NewsListItem()

    data class LiveStreamItem(val item: LiveStream) : NewsListItem()

    /**
     * watchedItem is nullable, so a video row can exist without a watched entry.
     */
    data class VideoItem(val item: Video, val watchedItem: WatchedItem?) : NewsListItem()
}
