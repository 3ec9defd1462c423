package org.belratro.app.watch.overview

import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchedItem
import org.belratro.app.watch.overview.list.ListItem

/**
 * Maps the videos and the watched items to a continue watching item.
 */
internal object ContinueWatchingItemMapper : (List<Video>, List<WatchedItem>) -> ListItem {

    /**
     * Both lists are passed through unchanged; they are not filtered, sorted or matched against
     * each other here.
     */
    override fun invoke(videos: List<Video>, watchedItems: List<WatchedItem>): ListItem {
        return ListItem.ContinueWatchingItem(videos, watchedItems)
    }
}
