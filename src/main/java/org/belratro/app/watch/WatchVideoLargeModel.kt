/*
 * Feeds one clip list item into a VideoLargeView row and sends taps on the row to a shared click
 * listener; only the item decides whether Epoxy sees two models as equal.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.content.video.VideoLargeView
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.overview.list.ListItem

/**
 * The Epoxy model of a replay of the watch screen's last event; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class WatchVideoLargeModel : EpoxyModel<View>() {
    private var uiModel: ListItem.ClipListItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: ListItem.ClipListItem) = apply { this.uiModel = uiModel }

    fun clickListener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_watch_video_large

    override fun bind(view: View) {
        // Without an item, nothing is set, so the view keeps whatever video and watched state it
        // showed before.
        val item = uiModel ?: return
        (view as VideoLargeView).video = item.video
        view.watchedItem = item.watchedItem
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        // Removing the listener stops a recycled view from calling this model's listener.
        view.setOnClickListener(null)
    }

    /**
     * A different click listener on its own does not make two models unequal; only uiModel and the
     * base fields count.
     */
    override fun equals(other: Any?) = other is WatchVideoLargeModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
