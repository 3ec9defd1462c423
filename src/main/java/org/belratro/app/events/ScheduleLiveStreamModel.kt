/*
 * Shows one live stream in the schedule as a small stream view and runs a callback on tap. item
 * and onClick are chained before bind, and bind sets the stream and the tap handler.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.details.schedule.list.ScheduleItem
import org.belratro.app.shared.components.content.livestream.LiveStreamSmallView

/**
 * The Epoxy model of a stream of the event schedule, over the schedule's small stream row.
 */
class ScheduleLiveStreamModel : EpoxyModel<View>() {
    private var item: ScheduleItem.ScheduleLiveStreamItem? = null
    private var onClick: (() -> Unit)? = null

    fun item(item: ScheduleItem.ScheduleLiveStreamItem) = apply { this.item = item }

    fun onClick(onClick: () -> Unit) = apply { this.onClick = onClick }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_live_stream_small

    override fun bind(view: View) {
        // A missing item skips binding, leaving both the stream and the tap handler as they were.
        val item = item ?: return
        (view as LiveStreamSmallView).liveStream = item.liveStream
        // The lambda reads onClick when tapped, so a null callback makes the tap do nothing.
        view.setOnClickListener { onClick?.invoke() }
    }

    /**
     * Only the item counts for equality.
     */
    override fun equals(other: Any?) = other is ScheduleLiveStreamModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
