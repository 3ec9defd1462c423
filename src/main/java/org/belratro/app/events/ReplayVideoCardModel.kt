/*
 * Shows one replay video as a medium video card and sends taps to a click listener. Chained item
 * and onClick calls configure it. bind copies the video and its watched state into the view and
 * sets the tap handler, and unbind removes the handler.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.details.replays.list.ReplayItem
import org.belratro.app.shared.components.content.video.VideoMediumView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of a replay video (one grid column) on the event's replays page, over its row layout.
 */
class ReplayVideoCardModel : EpoxyModel<View>() {
    private var item: ReplayItem.ReplayLiveVideoItem? = null
    private var listener: ListController.ClickListener? = null

    fun item(item: ReplayItem.ReplayLiveVideoItem) = apply { this.item = item }

    fun onClick(listener: ListController.ClickListener) = apply { this.listener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_details_replays_video_medium

    override fun bind(view: View) {
        val item = item ?: return
        view as VideoMediumView
        view.video = item.video
        // The watched state is set on every bind, so the recycled view shows this item's value
        // rather than the one bound before.
        view.watchedItem = item.watchedItem
        view.setOnClickListener { listener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    /**
     * Equality rests on the item's own equals, and the listener is ignored.
     */
    override fun equals(other: Any?) = other is ReplayVideoCardModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
