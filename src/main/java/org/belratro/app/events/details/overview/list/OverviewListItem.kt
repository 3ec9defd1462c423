/*
 * Defines the kinds of row in an event's overview list. Being sealed lets a when over the rows be
 * exhaustive. The data classes compare by value, so a row rebuilt with equal content counts as
 * unchanged. Videos and topic pages each have both a card form and a section form, and articles
 * have a plain and a card form. Which form a row uses depends on the class chosen, not on any
 * flag.
 */
package org.belratro.app.events.details.overview.list

import android.view.View
import androidx.annotation.StringRes
import org.belratro.app.data.model.content.Article
import org.belratro.app.data.model.content.ContentItem
import org.belratro.app.data.model.content.Event2
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.TopicPage
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.shared.Association
import org.belratro.app.data.model.watch.WatchedItem

/**
 * A row of the event's overview page: the live streams now on, the association banner, the
 * highlights, an ad, the content strips, the section header and the section's cards.
 */
sealed class OverviewListItem {

    data class ScheduleBlockItem(val liveStreams: List<LiveStream>) : OverviewListItem()

    data class BannerItem(val association: Association) : OverviewListItem()

    data class HighlightItem(val event: Event2) : OverviewListItem()

    data class ArticleItem(val article: Article) : OverviewListItem()

    data class TopicPageCardItem(val topicPage: TopicPage) : OverviewListItem()

    /**
     * watchedItem is nullable, so a video card may have no watched entry.
     */
    data class VideoCardItem(val video: Video, val watchedItem: WatchedItem?) : OverviewListItem()

    /**
     * Carries an ad View that already exists. Its equality includes the View reference.
     */
    data class AdSlotItem(val screenId: String, val view: View) : OverviewListItem()

    /**
     * Content and watched entries are kept as two separate lists rather than matched pairs, so the
     * two lists need not be the same length.
     */
    data class ContentStripItem(val contentItems: List<ContentItem>, val watchedItems: List<WatchedItem>) : OverviewListItem()

    data class EmptyItem(@StringRes val message: Int) : OverviewListItem()

    data class VideoSectionItem(val video: Video, val watchedItem: WatchedItem?) : OverviewListItem()

    data class ArticleCardItem(val article: Article) : OverviewListItem()

    data class TopicPageSectionItem(val topicPage: TopicPage) : OverviewListItem()

    data class LiveStreamCardItem(val liveStream: LiveStream) : OverviewListItem()

    /**
     * Holds the same pair of lists as ContentStripItem, but as its own row type, so the two can be
     * shown differently.
     */
    data class FeedItemCarouselItem(val contentItems: List<ContentItem>, val watchedItems: List<WatchedItem>) : OverviewListItem()
}
