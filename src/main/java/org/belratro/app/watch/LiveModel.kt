/*
 * Binds one stream of a TV channel's schedule to the shared small video view. bind hands the
 * item's live stream to the view and routes a click on the row to the listener, and unbind removes
 * that click before reuse. The item alone, with the base model, decides equality and the hash.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.content.video.VideoSmallView
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.tvschedule.channel.list.ChannelListItem

/**
 * The Epoxy model of a stream of a TV channel's schedule; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class LiveModel : EpoxyModel<View>() {
    private var liveItem: ChannelListItem.LiveItem? = null
    private var onClick: ListController.ClickListener? = null

    fun liveItem(liveItem: ChannelListItem.LiveItem) = apply { this.liveItem = liveItem }

    fun onClick(listener: ListController.ClickListener) = apply { this.onClick = listener }

    override fun getDefaultLayout(): Int = R.layout.item_watch_schedule_channel_live_stream

    override fun bind(view: View) {
        // With no item set, bind returns early and the reused view keeps its last content.
        val item = liveItem ?: return
        (view as VideoSmallView).video = item.liveStream
        view.setOnClickListener { onClick?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is LiveModel && super.equals(other) && liveItem == other.liveItem

    /**
     * An unset item hashes to 0, which leaves 31 times the base hash.
     */
    override fun hashCode() = 31 * super.hashCode() + liveItem.hashCode()
}
