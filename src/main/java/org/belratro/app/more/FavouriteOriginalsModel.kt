/*
 * Fills an OriginalTallCarouselView with the favourite originals from a
 * FavouritesListItem.FavouriteOriginalsItem and gives it three callbacks. A tap on the carousel
 * view itself means see-all, and the two OriginalSelectedListeners handle selecting an original
 * and tapping its heart. The title and action text come from string resources on each bind, and
 * favourites are always switched on for this carousel.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.favourites.list.FavouritesListItem
import org.belratro.app.shared.components.content.original.OriginalTallCarouselView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the favourite originals' carousel (its see-all header, a tap on an original
 * and on its heart); stands in for the model that Epoxy generates from the row's layout.
 */
class FavouriteOriginalsModel : EpoxyModel<View>() {
    private var item: FavouritesListItem.FavouriteOriginalsItem? = null
    private var seeAllClickListener: ListController.ClickListener? = null
    private var originalSelectedListener: OriginalTallCarouselView.OriginalSelectedListener? = null
    private var originalFavouriteHeartSelectedListener: OriginalTallCarouselView.OriginalSelectedListener? = null

    fun item(item: FavouritesListItem.FavouriteOriginalsItem) = apply { this.item = item }

    fun seeAllClickListener(listener: ListController.ClickListener) = apply { seeAllClickListener = listener }

    fun originalSelectedListener(listener: OriginalTallCarouselView.OriginalSelectedListener) =
        apply { originalSelectedListener = listener }

    fun originalFavouriteHeartSelectedListener(listener: OriginalTallCarouselView.OriginalSelectedListener) =
        apply { originalFavouriteHeartSelectedListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_favourites_originals_carousel

    override fun bind(view: View) {
        val item = item ?: return
        view.requireViewById<OriginalTallCarouselView>(R.id.carousel).apply {
            title = context.getString(R.string.belratro_favourites_originals)
            actionText = context.getString(R.string.belratro_favourites_see_all)
            favouritesEnabled = true
            // These listeners are handed over as stored, not wrapped, so a listener set after bind
            // does not reach the carousel until the next bind, and a null one is passed on as
            // null.
            onOriginalSelectedListener = originalSelectedListener
            onFavouriteSelectedListener = originalFavouriteHeartSelectedListener
            originals = item.originals
            setOnClickListener { seeAllClickListener?.onClick() }
        }
    }

    override fun unbind(view: View) {
        // Only the see-all click is cleared here; the carousel keeps the original listeners and
        // the list from the last bind.
        view.requireViewById<OriginalTallCarouselView>(R.id.carousel).setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is FavouriteOriginalsModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
