/*
 * Builds Epoxy models for a grid of replay items. Each item kind gets its own model, and user
 * actions go back out through the constructor callbacks. The items list that toModel maps is also
 * what getSpanSizeLookup reads to decide how wide each cell is. Span sizes come from
 * gridSpanCount, so it has to agree with the GridLayoutManager's own span count: a span larger
 * than the manager's count makes it throw.
 */
package org.belratro.app.events.details.replays.list

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.Article
import org.belratro.app.data.model.content.Event2
import org.belratro.app.data.model.content.Video
import org.belratro.app.events.ReplayAdModel
import org.belratro.app.events.ReplayArticleModel
import org.belratro.app.events.ReplayEventModel
import org.belratro.app.events.ReplaySortFilterModel
import org.belratro.app.events.ReplayVideoCardModel
import org.belratro.app.events.ReplayVideoModel
import org.belratro.app.utilities.ListController

class ScheduleDetailsReplaysController(
    private val gridSpanCount: Int,
    private val onSortingModeControlClicked: () -> Unit,
    private val onSportFilterControlClicked: () -> Unit,
    private val onArticleSelected: (Article) -> Unit,
    private val onEventSelected: (Event2) -> Unit,
    private val onVideoSelected: (Video) -> Unit,
    private val onAdViewed: () -> Unit
) : ListController<ReplayItem>() {

    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            // With gridSpanCount 3, live video items take one column each, so three sit side by
            // side, while every other item takes all 3 columns.
            override fun getSpanSize(position: Int): Int =
                try {
                    when (items[position]) {
                        // Video cards take a single column
                        is ReplayItem.ReplayLiveVideoItem -> 1
                        // Every other item spans the full row
                        else -> gridSpanCount
                    }
                } catch (e: IndexOutOfBoundsException) {
                    // A position past the end of items falls back to a full-row span instead of
                    // throwing during layout.
                    gridSpanCount
                }
        }

    /**
     * The when has no else branch, so each new ReplayItem subtype needs its own branch here. Click
     * lambdas read event, article or video from the receiver item, so each callback gets the
     * content of the item its model was built from.
     */
    override fun ReplayItem.toModel(): EpoxyModel<*> = when (this) {
        is ReplayItem.ReplayEventItem ->
            ReplayEventModel()
                .item(this)
                .onClick {
                    // Ads get no click handler; onAdViewed is only attached as a visibility-state
                    // handler through visibilityStateChange.
                    onEventSelected(
                        event
                    )
                }
        is ReplayItem.ReplayArticleItem ->
            ReplayArticleModel()
                .item(this)
                .onClick { onArticleSelected(article) }
        is ReplayItem.ReplayVideoItem ->
            ReplayVideoModel()
                .item(this)
                .onClick {
                    onVideoSelected(
                        video
                    )
                }
        is ReplayItem.ReplayAdItem ->
            ReplayAdModel()
                .item(this)
                .onVisibilityStateChanged(visibilityStateChange(onAdViewed))
        is ReplayItem.ReplayLiveVideoItem ->
            ReplayVideoCardModel()
                .item(this)
                .onClick {
                    // Live video cards pass their video to the same onVideoSelected as regular
                    // replay videos, so the callback cannot tell the two apart.
                    onVideoSelected(
                        video
                    )
                }
        is ReplayItem.ReplaySortFilterItem ->
            ReplaySortFilterModel()
                .item(this)
                .onSortingModeClick(onSortingModeControlClicked)
                .onSportFilterClick(onSportFilterControlClicked)
    }
}
