/*
 * Shows a highlighted overview video as a large video view with its watched state and forwards
 * taps to a click listener. Callers chain item and onClick. bind copies the video and watched
 * state and sets the tap handler, and unbind removes the handler.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.details.overview.list.OverviewListItem
import org.belratro.app.shared.components.content.video.VideoLargeView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of a highlighted video on the event's overview page, over its row layout.
 */
class VideoCardModel : EpoxyModel<View>() {
    private var item: OverviewListItem.VideoCardItem? = null
    private var listener: ListController.ClickListener? = null

    fun item(item: OverviewListItem.VideoCardItem) = apply { this.item = item }

    fun onClick(listener: ListController.ClickListener) = apply { this.listener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_details_overview_video_large

    override fun bind(view: View) {
        // An unset item turns bind into a no-op.
        val item = item ?: return
        view as VideoLargeView
        view.video = item.video
        // The watched state is written on each bind, so a recycled view shows this item's value.
        view.watchedItem = item.watchedItem
        view.setOnClickListener { listener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    /**
     * Equality covers the item only, so a new listener alone does not cause a rebind.
     */
    override fun equals(other: Any?) = other is VideoCardModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
