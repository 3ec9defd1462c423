/*
 * Shows the schedule's empty-state row. It has nothing to bind, and the item exists only so equals
 * and hashCode can tell models apart.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.details.schedule.list.ScheduleItem

/**
 * The Epoxy model of the event schedule's empty row, over the schedule's empty row.
 */
class ScheduleEmptyModel : EpoxyModel<View>() {
    private var item: ScheduleItem.ScheduleEmptyItem? = null

    fun item(item: ScheduleItem.ScheduleEmptyItem) = apply { this.item = item }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_empty_state

    override fun bind(view: View) {
    }

    /**
     * Two models with equal items compare equal, which lets Epoxy skip a rebind.
     */
    override fun equals(other: Any?) = other is ScheduleEmptyModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
