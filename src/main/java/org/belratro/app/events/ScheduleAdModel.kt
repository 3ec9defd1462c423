/*
 * Places an ad's content view into the schedule's AdView row and relays Epoxy visibility changes
 * to a listener supplied by the caller. bind passes the item's view, which is null if no item was
 * set. onVisibilityStateChanged forwards each new state together with this model and the row view.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import org.belratro.app.ads.AdView
import org.belratro.app.events.details.schedule.list.ScheduleItem

/**
 * The Epoxy model of an ad in the event schedule, over the schedule's ad row.
 */
class ScheduleAdModel : EpoxyModel<View>() {
    private var item: ScheduleItem.ScheduleAdItem? = null
    /**
     * The listener is typed to this model, so it receives a ScheduleAdModel and not a generic
     * EpoxyModel.
     */
    private var onVisibilityStateChanged: OnModelVisibilityStateChangedListener<ScheduleAdModel, View>? = null

    fun item(item: ScheduleItem.ScheduleAdItem) = apply { this.item = item }

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<ScheduleAdModel, View>) =
        apply { onVisibilityStateChanged = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_ad

    override fun bind(view: View) {
        (view as AdView).setAdContent(item?.view)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: View) {
        // The state comes last in the listener call, and nothing happens if no listener was set.
        onVisibilityStateChanged?.onVisibilityStateChanged(this, view, visibilityState)
    }

    override fun equals(other: Any?) = other is ScheduleAdModel && super.equals(other) && item == other.item

    /**
     * A null item hashes to 0, leaving 31 times the base hash.
     */
    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
