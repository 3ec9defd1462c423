/*
 * Builds the schedule screen's Epoxy list by turning each ScheduleItem variant into its own
 * binding model, with the item as its UI model. User actions on those views are routed to the
 * callbacks given at construction. It also supplies a grid span lookup so event cards share rows.
 * Every other item fills the whole width, including filters, tabs, the calendar, loading, empty
 * and error states, dividers, see-all, streams and ads. The items themselves come from the
 * ListController base.
 */
package org.belratro.app.events.overview.list

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.Event2
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.events.AdBindingModel
import org.belratro.app.events.CalendarSelectionBindingModel
import org.belratro.app.events.DividerBindingModel
import org.belratro.app.events.EmptyStateBindingModel
import org.belratro.app.events.ErrorStateBindingModel
import org.belratro.app.events.EventBindingModel
import org.belratro.app.events.LiveStreamBindingModel
import org.belratro.app.events.LoadingBindingModel
import org.belratro.app.events.SeeAllBindingModel
import org.belratro.app.events.SportFilterBindingModel
import org.belratro.app.events.VideoTypeBindingModel
import org.belratro.app.events.overview.ScheduleViewModel
import org.belratro.app.shared.components.tabs.TabSelectedListener
import org.belratro.app.utilities.ListController

/**
 * Beyond layout, all behaviour is delegated: besides the column count, the controller holds only
 * these callbacks and no state of its own.
 */
class ScheduleController(
    private val gridSpanCount: Int,
    private val onSportFilterClicked: () -> Unit,
    private val onVideoTypeChanged: (ScheduleViewModel.ScheduleTab) -> Unit,
    private val onCalendarTitleClicked: () -> Unit,
    private val onCalendarPreviousButtonClicked: () -> Unit,
    private val onCalendarNextButtonClicked: () -> Unit,
    private val onTryAgainButtonClicked: () -> Unit,
    private val onSeeAllButtonClicked: () -> Unit,
    private val onEventSelected: (Event2) -> Unit,
    private val onLiveStreamSelected: (LiveStream) -> Unit,
    private val onAdViewed: () -> Unit
) : ListController<ScheduleItem>() {

    // Events take a single grid cell, every other item spans the full row
    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            // With gridSpanCount 3, an event returns 1 so three events sit side by side, while a
            // divider returns 3 and takes a full row.
            override fun getSpanSize(position: Int): Int {
                // Positions are read straight from items, so an index outside the list is possible
                // and is caught below.
                return try {
                    when (items[position]) {
                        is ScheduleItem.EventItem -> 1
                        else -> gridSpanCount
                    }
                } catch (e: IndexOutOfBoundsException) {
                    // An out-of-range position is treated as a full-width row rather than failing
                    // the layout pass.
                    gridSpanCount
                }
            }
        }

    /**
     * Every branch sets the item as its uiModel. Only interactive variants add listeners, and each
     * listener simply forwards to the matching constructor callback. Loading, empty and divider
     * items are display-only, and ads report visibility changes through onAdViewed.
     */
    override fun ScheduleItem.toModel(): EpoxyModel<*> {
        return when (this) {
            is ScheduleItem.SportFilterItem -> SportFilterBindingModel()
                .uiModel(this)
                .clickListener(object : ListController.ClickListener {
                    override fun onClick() {
                        onSportFilterClicked()
                    }
                })
            is ScheduleItem.VideoTypeItem -> VideoTypeBindingModel()
                .uiModel(this)
                .tabSelectedListener(object : TabSelectedListener {
                    override fun onTabSelected(position: Int) {
                        // The tab index from the view is looked up in the item's own tabs list, so
                        // that list must match the order in which the tabs are shown.
                        onVideoTypeChanged(tabs[position])
                    }
                })
            is ScheduleItem.CalendarSelectionItem -> CalendarSelectionBindingModel()
                .uiModel(this)
                .titleClickListener(object : ListController.ClickListener {
                    override fun onClick() {
                        onCalendarTitleClicked()
                    }
                })
                .previousClickListener(object : ListController.ClickListener {
                    override fun onClick() {
                        onCalendarPreviousButtonClicked()
                    }
                })
                .nextClickListener(object : ListController.ClickListener {
                    override fun onClick() {
                        onCalendarNextButtonClicked()
                    }
                })
            is ScheduleItem.LoadingItem -> LoadingBindingModel()
                .uiModel(this)
            is ScheduleItem.EmptyStateItem -> EmptyStateBindingModel()
                .uiModel(this)
            is ScheduleItem.ErrorStateItem -> ErrorStateBindingModel()
                .uiModel(this)
                .clickListener(object : ListController.ClickListener {
                    override fun onClick() {
                        onTryAgainButtonClicked()
                    }
                })
            is ScheduleItem.DividerItem -> DividerBindingModel()
                .uiModel(this)
            is ScheduleItem.SeeAllItem -> SeeAllBindingModel()
                .uiModel(this)
                .clickListener(object : ListController.ClickListener {
                    override fun onClick() {
                        onSeeAllButtonClicked()
                    }
                })
            is ScheduleItem.LiveStreamItem -> LiveStreamBindingModel()
                .uiModel(this)
                .clickListener(object : ListController.ClickListener {
                    override fun onClick() {
                        // The stream passed on is the one this item held when the model was built.
                        onLiveStreamSelected(liveStream)
                    }
                })
            is ScheduleItem.EventItem -> EventBindingModel()
                .uiModel(this)
                .clickListener(object : ListController.ClickListener {
                    override fun onClick() {
                        // Likewise, the event passed on is the item's eventItem.
                        onEventSelected(eventItem)
                    }
                })
            is ScheduleItem.AdItem -> AdBindingModel()
                .uiModel(this)
                .onVisibilityStateChanged(visibilityStateChange(onAdViewed))
        }
    }
}
