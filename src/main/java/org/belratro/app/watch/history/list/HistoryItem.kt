/*
 * HistoryItem is sealed, so its two row kinds form a closed set, and a when over HistoryItem can
 * cover both without an else branch.
 */
package org.belratro.app.watch.history.list

import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchedItem

/**
 * A row of the watch history: a watched video (with where it was left), or the empty state.
 */
sealed class HistoryItem {
    class EmptyItem : HistoryItem()

    data class VideoItem(val video: Video, val watchedItem: WatchedItem?) : HistoryItem()
}
