/*
 * Shows the video above the replays in a large video view and hands taps to a click listener. The
 * model is filled by chaining item and onClick. bind sets the video, its watched state and the tap
 * handler, while unbind drops the handler so the recycled view no longer calls this listener.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.details.replays.list.ReplayItem
import org.belratro.app.shared.components.content.video.VideoLargeView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the video shown above the replays, over its row layout.
 */
class ReplayVideoModel : EpoxyModel<View>() {
    private var item: ReplayItem.ReplayVideoItem? = null
    private var listener: ListController.ClickListener? = null

    fun item(item: ReplayItem.ReplayVideoItem) = apply { this.item = item }

    fun onClick(listener: ListController.ClickListener) = apply { this.listener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_details_replays_video_large

    override fun bind(view: View) {
        // An unset item makes bind a no-op.
        val item = item ?: return
        view as VideoLargeView
        view.video = item.video
        // The watched state is set on every bind, so a recycled view does not keep the previous
        // row's value.
        view.watchedItem = item.watchedItem
        view.setOnClickListener { listener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    /**
     * Only the item decides equality.
     */
    override fun equals(other: Any?) = other is ReplayVideoModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
