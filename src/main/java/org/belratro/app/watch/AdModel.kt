/*
 * Fills an AdView in an original's season list with an ad item's view and forwards visibility
 * changes. It can also take an originals-list ad, which it converts first.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import org.belratro.app.ads.AdView
import org.belratro.app.watch.original.seasons.list.OriginalDetailsSeasonItem

/**
 * The Epoxy model of an ad in an original's season list; stands in for the model that Epoxy
 * generates from the row's layout.
 */
class AdModel : EpoxyModel<View>() {
    private var item: OriginalDetailsSeasonItem.AdItem? = null
    private var onVisibilityStateChanged: OnModelVisibilityStateChangedListener<AdModel, View>? = null

    fun item(item: OriginalDetailsSeasonItem.AdItem) = apply { this.item = item }

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<AdModel, View>) =
        apply { onVisibilityStateChanged = listener }

    override fun getDefaultLayout(): Int = R.layout.item_original_detail_ad

    /**
     * Unlike AdBindingModel, bind runs even with no item set and then hands the AdView a null ad
     * content.
     */
    override fun bind(view: View) {
        (view as AdView).setAdContent(item?.view)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: View) {
        onVisibilityStateChanged?.onVisibilityStateChanged(this, view, visibilityState)
    }

    override fun equals(other: Any?) = other is AdModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()

    /**
     * Rebuilds the originals-list ad as a season AdItem with the same id and view, so one model
     * class serves both lists. Equality then compares the rebuilt item.
     */
    fun uiModel(uiModel: org.belratro.app.watch.originals.list.OriginalsListItem.AdListItem) =
        item(OriginalDetailsSeasonItem.AdItem(uiModel.id, uiModel.view))
}
