/*
 * Binds the watch screen's highlighted event into a LiveStreamLargeView. bind passes the item's
 * live stream to the view and forwards clicks on the root to the listener. unbind removes the
 * click so a reused view cannot reach an old listener. Equality and hash depend on the base model
 * plus the item, not on the listener.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.content.livestream.LiveStreamLargeView
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.overview.list.ListItem

/**
 * The Epoxy model of the watch screen's highlighted event; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class LiveStreamLargeModel : EpoxyModel<View>() {
    private var uiModel: ListItem.HistoryItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: ListItem.HistoryItem) = apply { this.uiModel = uiModel }

    fun clickListener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_watch_live_stream_large

    override fun bind(view: View) {
        // No item means no binding: bind returns and the view keeps what it showed.
        val item = uiModel ?: return
        (view as LiveStreamLargeView).liveStream = item.liveStream
        // The listener field is read when the click happens, so a null listener turns the click
        // into a no-op.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is LiveStreamLargeModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
