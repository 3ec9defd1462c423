/*
 * Fills the channel schedule's AdView with an ad item's view and forwards Epoxy visibility changes
 * to the listener set through onVisibilityChanged.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import org.belratro.app.ads.AdView
import org.belratro.app.watch.tvschedule.channel.list.ChannelListItem

/**
 * The Epoxy model of an ad in a TV channel's schedule; stands in for the model that Epoxy generates
 * from the row's layout.
 */
class AdModel2 : EpoxyModel<View>() {
    private var adItem: ChannelListItem.AdItem? = null
    private var onVisibilityChanged: OnModelVisibilityStateChangedListener<AdModel2, View>? = null

    fun adItem(adItem: ChannelListItem.AdItem) = apply { this.adItem = adItem }

    fun onVisibilityChanged(listener: OnModelVisibilityStateChangedListener<AdModel2, View>) =
        apply { onVisibilityChanged = listener }

    override fun getDefaultLayout(): Int = R.layout.item_watch_schedule_channel_ad

    /**
     * Passes a null view to the AdView when no item is set. The layout's root must be an AdView,
     * or the cast throws.
     */
    override fun bind(view: View) {
        (view as AdView).setAdContent(adItem?.view)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: View) {
        onVisibilityChanged?.onVisibilityStateChanged(this, view, visibilityState)
    }

    /**
     * Epoxy rebinds a row only when its new model is unequal to the old one, so the item takes
     * part in equality.
     */
    override fun equals(other: Any?) = other is AdModel2 && super.equals(other) && adItem == other.adItem

    override fun hashCode() = 31 * super.hashCode() + adItem.hashCode()
}
