/*
 * Binds the schedule's sport filter row. It shows the selected sport's name and runs a callback on
 * tap, but only when the item is marked selected.
 */
package org.belratro.app.events

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.details.schedule.list.ScheduleItem

/**
 * The Epoxy model of the event schedule's sport filter, over the schedule's filter row.
 */
class ScheduleSportFilterModel : EpoxyModel<View>() {
    private var item: ScheduleItem.ScheduleSportFilterItem? = null
    private var onClick: (() -> Unit)? = null

    fun item(item: ScheduleItem.ScheduleSportFilterItem) = apply { this.item = item }

    fun onClick(onClick: () -> Unit) = apply { this.onClick = onClick }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_calendar_filter

    override fun bind(view: View) {
        val item = item ?: return
        val title = view.requireViewById<TextView>(R.id.tvSport)
        // A null sport falls back to the all-sports string.
        title.text = item.selectedSport ?: view.context.getString(R.string.general_all_sports)
        // The row is enabled only when item.selected is true.
        view.isEnabled = item.selected
        // The check inside the handler uses the item captured at bind time, so even a forced click
        // calls back only if that item was selected.
        view.setOnClickListener { if (item.selected) onClick?.invoke() }
    }

    override fun equals(other: Any?) = other is ScheduleSportFilterModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
