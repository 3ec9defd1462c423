/*
 * Shows one stream of the schedule list: bind passes the item's live stream to the
 * LiveStreamSmallView at the row's root and makes taps call the listener from clickListener, read
 * at tap time. Without an item, bind returns before touching the view.
 */
package org.belratro.app.events

import org.belratro.app.shared.components.content.livestream.LiveStreamSmallView
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.overview.list.ScheduleItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of a stream of the schedule; stands in for the model that Epoxy generates from the row's layout.
 */
class LiveStreamBindingModel : EpoxyModel<View>() {
    private var uiModel: ScheduleItem.LiveStreamItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: ScheduleItem.LiveStreamItem) = apply { this.uiModel = uiModel }

    fun clickListener(listener: ListController.ClickListener) = apply { clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_live_stream_small

    override fun bind(view: View) {
        val item = uiModel ?: return
        (view as LiveStreamSmallView).liveStream = item.liveStream
        view.setOnClickListener { clickListener?.onClick() }
    }

    /**
     * The listener stays out of equals and hashCode, so only a changed item or Epoxy field rebinds
     * the row.
     */
    override fun equals(other: Any?) = other is LiveStreamBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
