/*
 * Sealed base of the feed items, so a when over an item's type can cover all subclasses without an
 * else branch; subclasses override sportIds and date only where they hold them.
 */
package org.belratro.app.data.model.content

import org.belratro.app.data.model.shared.ContentTag

/**
 * An item of the content feeds: an article, athlete, event, live stream, original, podcast, topic
 * page or video.
 */
sealed class ContentItem {
    abstract val id: String
    abstract val title: String
    abstract val thumbnailUrl: String?
    abstract val tags: List<ContentTag>

    /** The sports that the item belongs to. */
    open val sportIds: List<String> get() = emptyList()

    /** The item's date (ms): a video's publication date; an item without one gives 0. */
    open val date: Long get() = 0L
}
