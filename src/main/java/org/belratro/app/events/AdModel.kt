/*
 * Binds one ad slot of the event overview list. bind hands the slot's ad view to the AdView at the
 * row's root. Each visibility state Epoxy reports is forwarded, with this model and the view, to
 * the chained-in listener.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import org.belratro.app.ads.AdView
import org.belratro.app.events.details.overview.list.OverviewListItem

/**
 * The Epoxy model of an ad on the event's overview page, over its row layout.
 */
class AdModel : EpoxyModel<View>() {
    private var item: OverviewListItem.AdSlotItem? = null
    private var onVisibilityStateChanged: OnModelVisibilityStateChangedListener<AdModel, View>? = null

    fun item(item: OverviewListItem.AdSlotItem) = apply { this.item = item }

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<AdModel, View>) =
        apply { onVisibilityStateChanged = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_details_overview_ad

    override fun bind(view: View) {
        (view as AdView).setAdContent(item?.view)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: View) {
        onVisibilityStateChanged?.onVisibilityStateChanged(this, view, visibilityState)
    }

    override fun equals(other: Any?) = other is AdModel && super.equals(other) && item == other.item

    /**
     * An unset item hashes as 0 through Kotlin's nullable hashCode, which keeps this consistent
     * with equals comparing the item.
     */
    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
