/*
 * Defines the kinds of row in an event's replays grid. Being sealed lets code cover every kind in
 * a when without an else branch. Data-class equality lets a row rebuilt from equal content compare
 * equal to the old one.
 */
package org.belratro.app.events.details.replays.list

import android.view.View
import org.belratro.app.data.model.content.Article
import org.belratro.app.data.model.content.Event2
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchedItem
import org.belratro.app.events.details.replays.ScheduleDetailsReplaysViewModel.DateSortOrder

/**
 * A row of the event's replays page: the first content item (an event, article or video), an ad,
 * the sort and sport filter controls, or a replay video (one grid column).
 */
sealed class ReplayItem {

    data class ReplayEventItem(val event: Event2) : ReplayItem()

    data class ReplayArticleItem(val article: Article) : ReplayItem()

    /**
     * watchedItem is nullable, so a replay video may have no watched entry.
     */
    data class ReplayVideoItem(val video: Video, val watchedItem: WatchedItem?) : ReplayItem()

    /**
     * Holds an ad View that already exists. The View reference is part of the row's equality.
     */
    data class ReplayAdItem(val screenId: String, val view: View) : ReplayItem()

    /** The controls: the [sortOrder], the selected sport's name (all sports when null). */
    data class ReplaySortFilterItem(
        val sortOrder: DateSortOrder,
        val selectedSportName: String?,
        val showSortByDateText: Boolean,
        val showFilterSportsText: Boolean,
    ) : ReplayItem()

    /**
     * Has the same fields as ReplayVideoItem, but as a separate type, so it can be laid out and
     * handled as its own kind of row.
     */
    data class ReplayLiveVideoItem(val video: Video, val watchedItem: WatchedItem?) : ReplayItem()
}
