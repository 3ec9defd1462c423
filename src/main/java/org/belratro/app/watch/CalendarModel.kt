/*
 * Shows a channel schedule's day as a full date between previous and next buttons, whose enabled
 * state comes from the calendar item. The three clicks go to listeners given through the chaining
 * setters. Listeners are cleared on unbind, so a recycled row never calls a stale model.
 */
package org.belratro.app.watch

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import java.text.DateFormat
import java.util.Date
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.tvschedule.channel.list.ChannelListItem

/**
 * The Epoxy model of a TV channel's calendar bar; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class CalendarModel : EpoxyModel<View>() {
    private var calendarItem: ChannelListItem.CalendarItem? = null
    private var onTitleClick: ListController.ClickListener? = null
    private var onPreviousClick: ListController.ClickListener? = null
    private var onNextClick: ListController.ClickListener? = null

    fun calendarItem(calendarItem: ChannelListItem.CalendarItem) = apply { this.calendarItem = calendarItem }

    fun onTitleClick(listener: ListController.ClickListener) = apply { this.onTitleClick = listener }

    fun onPreviousClick(listener: ListController.ClickListener) = apply { this.onPreviousClick = listener }

    fun onNextClick(listener: ListController.ClickListener) = apply { this.onNextClick = listener }

    override fun getDefaultLayout(): Int = R.layout.item_watch_schedule_channel_calendar

    override fun bind(view: View) {
        val item = calendarItem ?: return
        // The timestamp is read as milliseconds since the epoch and written in the full date style
        // of the default locale and time zone; requireViewById throws if the id is missing from
        // the layout.
        view.requireViewById<TextView>(R.id.tvTitle).text = DateFormat.getDateInstance(DateFormat.FULL).format(Date(item.timestamp))
        // The lambda reads the field when the click happens, so a null listener makes the click do
        // nothing.
        view.requireViewById<View>(R.id.tvTitle).setOnClickListener { onTitleClick?.onClick() }
        // A disabled button gets no clicks even though a listener is still set on it.
        view.requireViewById<View>(R.id.btnPrevious).isEnabled = item.enablePrev
        view.requireViewById<View>(R.id.btnPrevious).setOnClickListener { onPreviousClick?.onClick() }
        view.requireViewById<View>(R.id.btnNext).isEnabled = item.enableNext
        view.requireViewById<View>(R.id.btnNext).setOnClickListener { onNextClick?.onClick() }
    }

    override fun unbind(view: View) {
        view.requireViewById<View>(R.id.tvTitle).setOnClickListener(null)
        view.requireViewById<View>(R.id.btnPrevious).setOnClickListener(null)
        view.requireViewById<View>(R.id.btnNext).setOnClickListener(null)
    }

    /**
     * Listeners are not compared, so a model that differs only in its listeners does not make
     * Epoxy rebind.
     */
    override fun equals(other: Any?) = other is CalendarModel && super.equals(other) && calendarItem == other.calendarItem

    override fun hashCode() = 31 * super.hashCode() + calendarItem.hashCode()
}
