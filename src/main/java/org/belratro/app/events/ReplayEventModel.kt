/*
 * Shows one event above the replays in a large event view and passes taps to a click listener. The
 * model is configured by chaining item and onClick. bind writes the event and the tap handler, and
 * unbind clears the handler.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.details.replays.list.ReplayItem
import org.belratro.app.shared.components.content.event.EventLargeView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the event shown above the replays, over its row layout.
 */
class ReplayEventModel : EpoxyModel<View>() {
    private var item: ReplayItem.ReplayEventItem? = null
    private var listener: ListController.ClickListener? = null

    fun item(item: ReplayItem.ReplayEventItem) = apply { this.item = item }

    fun onClick(listener: ListController.ClickListener) = apply { this.listener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_details_replays_event_large

    override fun bind(view: View) {
        val item = item ?: return
        // The layout's root must be an EventLargeView, otherwise this cast throws.
        view as EventLargeView
        view.event = item.event
        // The handler reads the listener field when tapped, so a null listener makes the tap do
        // nothing.
        view.setOnClickListener { listener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    /**
     * Epoxy rebinds only when equals fails, and equality here depends on the item alone.
     */
    override fun equals(other: Any?) = other is ReplayEventModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
