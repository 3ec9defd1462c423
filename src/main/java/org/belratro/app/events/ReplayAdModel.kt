/*
 * Puts an ad's content view into an AdView row on the replays page and passes Epoxy's visibility
 * changes to a listener supplied by the caller. bind hands over the item's view, which is null if
 * no item was set. onVisibilityStateChanged forwards each state change together with this model
 * and the row view.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import org.belratro.app.ads.AdView
import org.belratro.app.events.details.replays.list.ReplayItem

/**
 * The Epoxy model of an ad on the event's replays page, over its row layout.
 */
class ReplayAdModel : EpoxyModel<View>() {
    private var item: ReplayItem.ReplayAdItem? = null
    private var onVisibilityStateChanged: OnModelVisibilityStateChangedListener<ReplayAdModel, View>? = null

    fun item(item: ReplayItem.ReplayAdItem) = apply { this.item = item }

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<ReplayAdModel, View>) =
        apply { onVisibilityStateChanged = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_details_replays_ad

    /**
     * Unlike the other rows, bind runs even without an item and then passes null to setAdContent.
     */
    override fun bind(view: View) {
        (view as AdView).setAdContent(item?.view)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: View) {
        // The arguments are reordered into the listener's model, view, state order; with no
        // listener set, the change is dropped.
        onVisibilityStateChanged?.onVisibilityStateChanged(this, view, visibilityState)
    }

    override fun equals(other: Any?) = other is ReplayAdModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
