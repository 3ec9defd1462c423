/*
 * Shows one live stream from the news list in a small stream view and forwards taps to a click
 * listener. Callers set item and clickListener by chaining. bind pushes the stream and wires the
 * tap, and unbind removes the tap handler so a recycled view no longer calls this model's
 * listener.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.details.news.list.NewsListItem
import org.belratro.app.shared.components.content.livestream.LiveStreamSmallView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of a live stream on the event's news page, over its row layout.
 */
class LiveStreamItemModel : EpoxyModel<View>() {
    private var item: NewsListItem.LiveStreamItem? = null
    private var listener: ListController.ClickListener? = null

    fun item(item: NewsListItem.LiveStreamItem) = apply { this.item = item }

    fun clickListener(listener: ListController.ClickListener) = apply { this.listener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_details_news_live_stream_small

    override fun bind(view: View) {
        // If item was never set, bind does nothing and the view keeps its previous content.
        val item = item ?: return
        view as LiveStreamSmallView
        view.liveStream = item.item
        view.setOnClickListener { listener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is LiveStreamItemModel && super.equals(other) && item == other.item

    /**
     * Kotlin's hashCode on a null item gives 0, so an unset model hashes to 31 times the base
     * hash.
     */
    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
