/*
 * Builds the replays grid from a list of ReplayListItem values. toModel turns each item into a
 * generated binding model and connects its clicks, or its ad visibility, to the callbacks given to
 * the constructor. The span lookup lets video tiles share a row and makes every other item take
 * the whole width. The constructor callbacks are the only way the controller reports user actions
 * back to the screen.
 */
package org.belratro.app.watch.replays.list

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.Video
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.ReplaysAdBindingModel_
import org.belratro.app.watch.ReplaysControlsBindingModel_
import org.belratro.app.watch.ReplaysLoadMoreButtonBindingModel_
import org.belratro.app.watch.ReplaysNothingBindingModel_
import org.belratro.app.watch.ReplaysVideoSmallBindingModel_

class ReplaysController(private val gridSpanCount: Int,
                        private val onSortingModeControlClicked: () -> Unit,
                        private val onSportFilterControlClicked: () -> Unit,
                        private val onVideoSelected: (Video) -> Unit,
                        private val onReplayLoadMoreButtonClicked: (Int) -> Unit,
                        private val onAdViewed: () -> Unit
) : ListController<ReplayListItem>() {

    /**
     * Video items take one span and every other item spans gridSpanCount. With a count of 3, three
     * videos sit side by side, while controls, ads, the load-more button and the empty state each
     * fill a full row.
     */
    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return try {
                    // Positions outside items are caught below and given the full width rather
                    // than throwing.
                    when (items[position]) {
                        is ReplayListItem.VideoItem -> 1
                        else -> gridSpanCount
                    }
                } catch (e: IndexOutOfBoundsException) {
                    gridSpanCount
                }
            }
        }
    }

    /**
     * The when is used as an expression with no else branch, so it must cover every item type, and
     * a new ReplayListItem subtype has to get a model here before this compiles.
     */
    override fun ReplayListItem.toModel(): EpoxyModel<out Any> {
        return when (this) {
            is ReplayListItem.AdItem -> ReplaysAdBindingModel_()
                .ad(this)
                .onVisibilityStateChanged(visibilityStateChange(onAdViewed))
            is ReplayListItem.ControlsItem -> ReplaysControlsBindingModel_()
                .controls(this)
                .onSortingModeControlClicked(ListController.ClickListener(onSortingModeControlClicked))
                .onSportFilterControlClicked(ListController.ClickListener(onSportFilterControlClicked))
            is ReplayListItem.VideoItem -> ReplaysVideoSmallBindingModel_()
                .video(this)
                .onClick(object : ListController.ClickListener {
                    // Passes the video held by this particular item, captured when the model is
                    // built.
                    override fun onClick() = onVideoSelected(video)
                })
            is ReplayListItem.LoadMoreItem -> ReplaysLoadMoreButtonBindingModel_()
                .loadMore(this)
                .onClick(object : ListController.ClickListener {
                    // Reports this item's resourceId to the caller, so each load-more button
                    // identifies itself.
                    override fun onClick() = onReplayLoadMoreButtonClicked(resourceId)
                })
            is ReplayListItem.NothingItem -> ReplaysNothingBindingModel_()
                .uiModel(this)
        }
    }
}
