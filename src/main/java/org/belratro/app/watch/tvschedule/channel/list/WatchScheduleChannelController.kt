/*
 * Turns schedule items into the models for a channel grid and sets how many columns each item
 * takes. Live items take one cell, and every other kind of item takes the full row. The
 * constructor's callbacks are attached to each model as it is built, so clicks on a live stream or
 * a calendar control reach the caller. Ad visibility changes are routed through
 * visibilityStateChange with onAdViewed.
 */
package org.belratro.app.watch.tvschedule.channel.list

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.Video
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.AdModel2
import org.belratro.app.watch.CalendarModel
import org.belratro.app.watch.EmptyModel
import org.belratro.app.watch.LiveModel

class WatchScheduleChannelController(
        private val gridSpanCount: Int,
        private val onLiveStreamSelected: (Video) -> (Unit),
        private val onCalendarTitleClicked: () -> Unit,
        private val onCalendarPreviousButtonClicked: () -> Unit,
        private val onCalendarNextButtonClicked: () -> Unit,
        private val onAdViewed: () -> (Unit)
) : ListController<ChannelListItem>() {

    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            /**
             * With gridSpanCount 3, a live item takes 1 of 3 columns, so three live items share a
             * row. A calendar, ad or empty item takes all 3 columns.
             */
            override fun getSpanSize(position: Int): Int {
                try {
                    // just to be sure we are never attempting to get incorrect span size
                    return when (items[position]) {
                        is ChannelListItem.LiveItem -> 1
                        else -> gridSpanCount
                    }
                } catch (e: IndexOutOfBoundsException) {
                    // fall back to the full-width span
                }
                // This is reached only when the position lies outside items, so that row is laid
                // out full width instead of throwing.
                return gridSpanCount
            }
        }
    }

    /**
     * The when has no else, so it must cover every item kind. A new ChannelListItem subtype will
     * not compile until it gets a branch here.
     */
    override fun ChannelListItem.toModel(): EpoxyModel<*> {
        return when (this) {
            is ChannelListItem.LiveItem -> LiveModel()
                    .liveItem(this)
                    .onClick(object : ListController.ClickListener {

                        override fun onClick() {
                            // This reports the liveStream of the item this model was built from,
                            // because the listener captures that item in toModel.
                            onLiveStreamSelected(liveStream)
                        }
                    })
            is ChannelListItem.AdItem -> AdModel2()
                    .adItem(this)
                    .onVisibilityChanged(visibilityStateChange(onAdViewed))
            is ChannelListItem.CalendarItem -> CalendarModel().calendarItem(this)
                    .onTitleClick(CalendarTitleClickListener(onCalendarTitleClicked))
                    .onPreviousClick(CalendarPreviousClickListener(onCalendarPreviousButtonClicked))
                    .onNextClick(CalendarNextClickListener(onCalendarNextButtonClicked))
            is ChannelListItem.EmptyItem -> EmptyModel().emptyItem(this)
        }
    }
}
