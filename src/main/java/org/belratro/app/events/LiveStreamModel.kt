/*
 * Shows one live stream card from the overview list in a small stream view and forwards taps to a
 * click listener. The model is filled by chaining item and onClick before Epoxy binds it. bind
 * sets the stream and the tap handler, and unbind drops the handler.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.details.overview.list.OverviewListItem
import org.belratro.app.shared.components.content.livestream.LiveStreamSmallView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of a stream of the page's section on the event's overview page, over its row layout.
 */
class LiveStreamModel : EpoxyModel<View>() {
    private var item: OverviewListItem.LiveStreamCardItem? = null
    private var listener: ListController.ClickListener? = null

    fun item(item: OverviewListItem.LiveStreamCardItem) = apply { this.item = item }

    fun onClick(listener: ListController.ClickListener) = apply { this.listener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_details_overview_live_stream_small

    override fun bind(view: View) {
        // The cast below needs the layout's root view to be a LiveStreamSmallView, or it throws
        // ClassCastException.
        val item = item ?: return
        view as LiveStreamSmallView
        view.liveStream = item.liveStream
        // The lambda reads the listener field at tap time, so a listener set after binding is
        // still the one called.
        view.setOnClickListener { listener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    /**
     * Only the item takes part in equality, so models that differ only in their listener count as
     * equal in Epoxy's diff.
     */
    override fun equals(other: Any?) = other is LiveStreamModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
