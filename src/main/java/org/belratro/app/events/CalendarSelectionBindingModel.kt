/*
 * Binds the period bar above the schedule: bind formats the start of the shown range as the bar's
 * title and enables the previous and next buttons from the item's flags. Title, previous and next
 * each get a tap handler that calls its own listener. Those listeners are set through the chained
 * setters before the model is added.
 */
package org.belratro.app.events

import android.text.format.DateFormat
import android.widget.TextView
import java.util.Locale
import org.belratro.app.events.overview.ScheduleViewModel
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.overview.list.ScheduleItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the schedule's period bar; stands in for the model that Epoxy generates from the row's layout.
 */
class CalendarSelectionBindingModel : EpoxyModel<View>() {
    private var uiModel: ScheduleItem.CalendarSelectionItem? = null
    private var titleClickListener: ListController.ClickListener? = null
    private var previousClickListener: ListController.ClickListener? = null
    private var nextClickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: ScheduleItem.CalendarSelectionItem) = apply { this.uiModel = uiModel }

    fun titleClickListener(listener: ListController.ClickListener) = apply { titleClickListener = listener }

    fun previousClickListener(listener: ListController.ClickListener) = apply { previousClickListener = listener }

    fun nextClickListener(listener: ListController.ClickListener) = apply { nextClickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_calendar_selection

    override fun bind(view: View) {
        val item = uiModel ?: return
        // A live-stream period is a month, an event period a year.
        val pattern = if (item.tab == ScheduleViewModel.ScheduleTab.LIVE_STREAM) "MMMM yyyy" else "yyyy"
        // requireViewById throws if the layout lacks the id, so tvTitle, btnPrevious and btnNext
        // must all exist in the row layout.
        val title = view.requireViewById<TextView>(R.id.tvTitle)
        // getBestDateTimePattern turns the skeleton into the current locale's field order, so a
        // month skeleton may print the month before or after the year. rangeStart is then
        // formatted with that pattern.
        title.text = DateFormat.format(DateFormat.getBestDateTimePattern(Locale.getDefault(), pattern), item.rangeStart)
        title.setOnClickListener { titleClickListener?.onClick() }
        view.requireViewById<View>(R.id.btnPrevious).apply {
            // A disabled view still takes its place in the bar but ignores taps, so the previous
            // listener fires only while hasPrevious is true; the same holds for next.
            isEnabled = item.hasPrevious
            setOnClickListener { previousClickListener?.onClick() }
        }
        view.requireViewById<View>(R.id.btnNext).apply {
            isEnabled = item.hasNext
            setOnClickListener { nextClickListener?.onClick() }
        }
    }

    override fun equals(other: Any?) = other is CalendarSelectionBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
