/*
 * Displays one event in the large event card. Chained setters store the item and the click
 * listener. bind sets the event on the EventLargeView and makes the view call the listener when
 * tapped, and unbind clears it. Only the item, not the listener, is part of equals and hashCode.
 */
package org.belratro.app.home

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.home.list.HomeListItem
import org.belratro.app.shared.components.content.event.EventLargeView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the home screen's extra large event card; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class HomeEventExtraLargeModel : EpoxyModel<View>() {
    private var item: HomeListItem.EventExtraLargeItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun item(item: HomeListItem.EventExtraLargeItem) = apply { this.item = item }

    fun clickListener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_home_event_extra_large

    override fun bind(view: View) {
        val item = item ?: return
        (view as EventLargeView).event = item.event
        // The whole card is the tap target. Without a listener a tap does nothing.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is HomeEventExtraLargeModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
