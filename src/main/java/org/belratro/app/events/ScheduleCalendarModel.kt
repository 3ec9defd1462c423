/*
 * Binds the schedule's day bar: a title with the day's date, plus previous and next buttons, each
 * tap going to its own callback. The callbacks are set by chaining before bind. bind formats the
 * item's start date, enables each arrow from the item's flags and wires all three taps.
 */
package org.belratro.app.events

import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import java.util.Locale
import org.belratro.app.events.details.schedule.list.ScheduleItem

/**
 * The Epoxy model of the event schedule's day bar, over the schedule's period bar row.
 */
class ScheduleCalendarModel : EpoxyModel<View>() {
    private var item: ScheduleItem.ScheduleCalendarItem? = null
    private var onTitleClick: (() -> Unit)? = null
    private var onPreviousClick: (() -> Unit)? = null
    private var onNextClick: (() -> Unit)? = null

    fun item(item: ScheduleItem.ScheduleCalendarItem) = apply { this.item = item }

    fun onTitleClick(onClick: () -> Unit) = apply { onTitleClick = onClick }

    fun onPreviousClick(onClick: () -> Unit) = apply { onPreviousClick = onClick }

    fun onNextClick(onClick: () -> Unit) = apply { onNextClick = onClick }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_calendar_selection

    override fun bind(view: View) {
        val item = item ?: return
        val title = view.requireViewById<TextView>(R.id.tvTitle)
        // getBestDateTimePattern arranges the full weekday, the day number and the full month name
        // to suit the default locale, and format renders startDate with that pattern.
        title.text = DateFormat.format(DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEE d MMMM"), item.startDate)
        title.setOnClickListener { onTitleClick?.invoke() }
        // A disabled button does not fire its click listener, so canGoPrevious being false blocks
        // the previous callback without removing the handler.
        view.requireViewById<View>(R.id.btnPrevious).apply {
            isEnabled = item.canGoPrevious
            setOnClickListener { onPreviousClick?.invoke() }
        }
        view.requireViewById<View>(R.id.btnNext).apply {
            // The same rule applies to the next button, driven by canGoNext.
            isEnabled = item.canGoNext
            setOnClickListener { onNextClick?.invoke() }
        }
    }

    /**
     * Equality uses the item only, so new callbacks alone do not cause a rebind.
     */
    override fun equals(other: Any?) = other is ScheduleCalendarModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
