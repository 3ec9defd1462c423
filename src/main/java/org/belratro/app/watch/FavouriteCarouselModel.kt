/*
 * Fills an OriginalTallCarouselView with a fixed favourites title and the item's originals, and
 * passes taps on an original to the selected listener.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.content.original.OriginalTallCarouselView
import org.belratro.app.watch.originals.list.OriginalsListItem

/**
 * The Epoxy model of the originals screen's row of the user's favourite originals; stands in for the model that Epoxy generates from
 * the row's layout.
 */
class FavouriteCarouselModel : EpoxyModel<View>() {
    private var uiModel: OriginalsListItem.FavouriteCarousel? = null
    private var originalSelectedListener: OriginalTallCarouselView.OriginalSelectedListener? = null

    fun uiModel(uiModel: OriginalsListItem.FavouriteCarousel) = apply { this.uiModel = uiModel }

    fun listener(listener: OriginalTallCarouselView.OriginalSelectedListener) = apply { this.originalSelectedListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_watch_originals_carousel

    override fun bind(view: View) {
        // Without an item, the view keeps whatever it showed before.
        val item = uiModel ?: return
        (view as OriginalTallCarouselView).title = view.context.getString(R.string.belratro_original_favourite)
        view.originals = item.originals
        // The listener is copied at bind time, so one set after bind reaches the view only on the
        // next bind.
        view.onOriginalSelectedListener = originalSelectedListener
    }

    override fun unbind(view: View) {
        (view as OriginalTallCarouselView).onOriginalSelectedListener = null
    }

    override fun equals(other: Any?) = other is FavouriteCarouselModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
