/*
 * Maps schedule list items to Epoxy models, one model type per item kind, and routes taps back
 * through the constructor callbacks. These cover the sport filter control, the calendar title and
 * previous/next buttons, and a selected live stream. Ads take no click; onAdViewed is attached as
 * a visibility-state handler via visibilityStateChange. No span lookup is defined here.
 */
package org.belratro.app.events.details.schedule.list

import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.events.ScheduleAdModel
import org.belratro.app.events.ScheduleCalendarModel
import org.belratro.app.events.ScheduleEmptyModel
import org.belratro.app.events.ScheduleLiveStreamModel
import org.belratro.app.events.ScheduleSportFilterModel
import org.belratro.app.utilities.ListController

class ScheduleDetailsScheduleController(
    private val onSportFilterControlClicked: () -> Unit,
    private val onCalendarTitleClicked: () -> Unit,
    private val onCalendarPreviousButtonClicked: () -> Unit,
    private val onCalendarNextButtonClicked: () -> Unit,
    private val onLiveStreamSelected: (LiveStream) -> Unit,
    private val onAdViewed: () -> Unit
) : ListController<ScheduleItem>() {
    /**
     * The when has no else branch, so every ScheduleItem subtype needs a branch here. The selected
     * liveStream is read from the receiver item, and ScheduleEmptyItem binds only its item, with
     * no callback.
     */
    override fun ScheduleItem.toModel(): EpoxyModel<*> = when (this) {
        is ScheduleItem.ScheduleSportFilterItem ->
            ScheduleSportFilterModel()
                .item(this)
                .onClick(onSportFilterControlClicked)
        is ScheduleItem.ScheduleCalendarItem ->
            ScheduleCalendarModel()
                .item(this)
                .onTitleClick(onCalendarTitleClicked)
                .onPreviousClick(onCalendarPreviousButtonClicked)
                .onNextClick(onCalendarNextButtonClicked)
        is ScheduleItem.ScheduleAdItem ->
            ScheduleAdModel()
                .item(this)
                .onVisibilityStateChanged(visibilityStateChange(onAdViewed))
        is ScheduleItem.ScheduleLiveStreamItem ->
            ScheduleLiveStreamModel()
                .item(this)
                .onClick { onLiveStreamSelected(liveStream) }
        is ScheduleItem.ScheduleEmptyItem ->
            ScheduleEmptyModel()
                .item(this)
    }
}
