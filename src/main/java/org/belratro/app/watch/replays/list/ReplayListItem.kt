/*
 * Names each row kind of the replays list in one sealed type, so a when over a row covers all
 * five.
 */
package org.belratro.app.watch.replays.list

import android.view.View
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchedItem
import org.belratro.app.watch.replays.ReplaysViewModel.SortOrder

/**
 * A row of the replays list: the ad, the sort and sport controls, a replay, the load-more button,
 * or the row above them all.
 */
sealed class ReplayListItem {

    /**
     * Compares by screenName and by the view instance, since View keeps Object's equals.
     */
    data class AdItem(val screenName: String, val view: View) : ReplayListItem()

    /**
     * Any change of sort, direction, sport or filter visibility yields an unequal item; sportName
     * may be null.
     */
    data class ControlsItem(
        val sortOrder: SortOrder,
        val sportName: String?,
        val isAscending: Boolean,
        val showSportFilter: Boolean,
    ) : ReplayListItem()

    data class VideoItem(val video: Video, val watchedItem: WatchedItem?) : ReplayListItem()

    /** [resourceId]: the button's text. */
    data class LoadMoreItem(val resourceId: Int) : ReplayListItem()

    data class NothingItem(val message: String?) : ReplayListItem()
}
