package org.belratro.app.home

import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchedItem
import org.belratro.app.home.list.HomeListItem

/**
 * Combines videos and watched items into a single list item
 */
object VideosWatchedCombiner : (List<Video>, List<WatchedItem>) -> HomeListItem {
    /**
     * Both lists are passed through as given; an empty videos or watched list still yields a
     * ContentItem.
     */
    override fun invoke(videos: List<Video>, watchedItems: List<WatchedItem>): HomeListItem =
        HomeListItem.ContentItem(videos, watchedItems)
}
