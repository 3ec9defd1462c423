/*
 * Shows the empty-day layout as inflated, with no binding. The item, which may be null, takes part
 * only in equality and hashing, where null hashes as 0.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.watch.tvschedule.channel.list.ChannelListItem

/**
 * The Epoxy model of a TV channel's schedule when the day has no streams; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class EmptyModel : EpoxyModel<View>() {
    private var emptyItem: ChannelListItem.EmptyItem? = null

    fun emptyItem(emptyItem: ChannelListItem.EmptyItem) = apply { this.emptyItem = emptyItem }

    override fun getDefaultLayout(): Int = R.layout.item_watch_schedule_channel_empty

    override fun equals(other: Any?) = other is EmptyModel && super.equals(other) && emptyItem == other.emptyItem

    override fun hashCode() = 31 * super.hashCode() + emptyItem.hashCode()
}
