/*
 * Binds a schedule block's live streams into a carousel row. Callers chain item and onClick to
 * fill the model. Epoxy then calls bind, which pushes the stream list and the selection listener
 * into the row view, and unbind, which detaches the listener again.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.details.overview.list.OverviewListItem
import org.belratro.app.shared.components.content.livestream.LiveStreamCarouselView

/**
 * The Epoxy model of the streams on now on the event's overview page, over its row layout.
 */
class LiveStreamCarouselModel : EpoxyModel<View>() {
    private var item: OverviewListItem.ScheduleBlockItem? = null
    private var listener: LiveStreamCarouselView.LiveStreamSelectionListener? = null

    fun item(item: OverviewListItem.ScheduleBlockItem) = apply { this.item = item }

    fun onClick(listener: LiveStreamCarouselView.LiveStreamSelectionListener) = apply { this.listener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_details_overview_live_stream_carousel

    override fun bind(view: View) {
        // If no item was set, bind returns early and leaves the view as it was.
        val item = item ?: return
        view as LiveStreamCarouselView
        view.liveStreams = item.liveStreams
        view.onLiveStreamSelectedListener = listener
    }

    /**
     * Only the selection listener is cleared, so a recycled view stops reporting to this model's
     * listener, while its stream list stays set.
     */
    override fun unbind(view: View) {
        view as LiveStreamCarouselView
        view.onLiveStreamSelectedListener = null
    }

    /**
     * Epoxy uses equality to decide whether to rebind. It compares the item but not the listener,
     * so swapping only the listener does not trigger a rebind.
     */
    override fun equals(other: Any?) = other is LiveStreamCarouselModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
