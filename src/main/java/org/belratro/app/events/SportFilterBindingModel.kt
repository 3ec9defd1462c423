/*
 * Binds the schedule's sport filter using the same row layout as the event schedule's filter. It
 * shows the item's title, or the all-sports string when the title is null, and reports taps only
 * while the item is active.
 */
package org.belratro.app.events

import android.widget.TextView
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.overview.list.ScheduleItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the schedule's sport filter; stands in for the model that Epoxy generates from the row's layout.
 */
class SportFilterBindingModel : EpoxyModel<View>() {
    private var uiModel: ScheduleItem.SportFilterItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: ScheduleItem.SportFilterItem) = apply { this.uiModel = uiModel }

    fun clickListener(listener: ListController.ClickListener) = apply { clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_calendar_filter

    override fun bind(view: View) {
        // Without an item, bind leaves the row untouched.
        val item = uiModel ?: return
        val title = view.requireViewById<TextView>(R.id.tvSport)
        title.text = item.title ?: view.context.getString(R.string.general_all_sports)
        // An inactive item disables the row.
        view.isEnabled = item.active
        // The handler checks the item captured at bind, so a click reaches the listener only if
        // that item was active.
        view.setOnClickListener { if (item.active) clickListener?.onClick() }
    }

    override fun equals(other: Any?) = other is SportFilterBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
