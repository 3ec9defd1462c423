/*
 * Names every kind of home-list row as one closed set, so code that turns rows into views can
 * match on the type with an exhaustive when. Rows that carry content are data classes compared by
 * value; marker rows (divider, headers, continue-watching states) are plain classes with no
 * fields.
 */
package org.belratro.app.home.list

import android.view.View
import org.belratro.app.data.model.content.Article
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.Event2
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Original
import org.belratro.app.data.model.content.Podcast
import org.belratro.app.data.model.content.TopicPage
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchedItem

/**
 * A row of the home screen: a content card (extra large, or small in the grid), a carousel, a
 * header, an ad, or a state of the continue-watching row.
 */
sealed class HomeListItem {

    /**
     * Both key and view take part in equals and hashCode, so a new View under the same key gives
     * an unequal item unless the two views are equal.
     */
    data class AdItem(val key: String, val view: View) : HomeListItem()

    /**
     * With no equals of its own, each DividerItem equals only itself, so a diff by equality sees
     * every new instance as a new row; the same holds for the header and continue-watching state
     * rows below.
     */
    class DividerItem : HomeListItem()

    class HeadlinesHeaderItem : HomeListItem()

    class NewsHeaderItem : HomeListItem()

    class ContinueWatchingSignUpItem : HomeListItem()

    class ContinueWatchingLoadingItem : HomeListItem()

    class ContinueWatchingEmptyItem : HomeListItem()

    class ContinueWatchingErrorItem : HomeListItem()

    /** The continue-watching carousel: the watched videos and where they were left. */
    data class ContentItem(val videos: List<Video>, val watchedItems: List<WatchedItem>) : HomeListItem()

    data class ArticleExtraLargeItem(val article: Article) : HomeListItem()

    data class ArticleSmallItem(val article: Article) : HomeListItem() {
        /**
         * Read from article each time and declared in the body, so it is not part of equals,
         * hashCode or copy; two items with the same id but a changed article are unequal.
         */
        val id: String get() = article.id
    }

    /**
     * watchedItem may be null, and because it is a constructor property a change in it alone makes
     * the item unequal to the old one.
     */
    data class VideoExtraLargeItem(val video: Video, val watchedItem: WatchedItem?) : HomeListItem() {
        val id: String get() = video.id
    }

    data class VideoSmallItem(val video: Video, val watchedItem: WatchedItem?) : HomeListItem() {
        val id: String get() = video.id
    }

    data class EventExtraLargeItem(val event: Event2) : HomeListItem()

    data class EventSmallItem(val event: Event2) : HomeListItem()

    data class OriginalExtraLargeItem(val original: Original) : HomeListItem()

    data class OriginalSmallItem(val original: Original) : HomeListItem()

    data class AthleteExtraLargeItem(val athlete: Athlete) : HomeListItem()

    data class AthleteSmallItem(val athlete: Athlete) : HomeListItem()

    data class PodcastExtraLargeItem(val podcast: Podcast) : HomeListItem() {
        val id: String get() = podcast.id
    }

    data class PodcastSmallItem(val podcast: Podcast) : HomeListItem() {
        val id: String get() = podcast.id
    }

    data class LiveStreamExtraLargeItem(val liveStream: LiveStream) : HomeListItem()

    data class LiveStreamSmallItem(val liveStream: LiveStream) : HomeListItem()

    data class TopicPageExtraLargeItem(val topicPage: TopicPage) : HomeListItem()

    data class TopicPageSmallItem(val topicPage: TopicPage) : HomeListItem() {
        val id: String get() = topicPage.id
    }

    data class LiveStreamCarouselItem(val liveStreams: List<LiveStream>) : HomeListItem()

    data class FeaturedEventsCarouselItem(val events: List<Event2>) : HomeListItem()

    data class OriginalsCarouselItem(val originals: List<Original>) : HomeListItem()

    /** [color]: the carousel's background; [sectionTitle]: its title. */
    data class ReplaysCarouselItem(val videos: List<Video>, val color: Int, val sectionTitle: String?) : HomeListItem()
}
