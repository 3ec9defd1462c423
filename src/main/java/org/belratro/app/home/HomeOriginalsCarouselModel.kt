/*
 * Fills the originals carousel. bind sets its title and view-more label from string resources,
 * hands over the item's originals and attaches the listener for picking an original. It also sends
 * taps on the carousel itself to viewMoreClickListener. unbind clears both handlers so a recycled
 * carousel keeps neither. Setters chain, and only the item counts in equals.
 */
package org.belratro.app.home

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.home.list.HomeListItem
import org.belratro.app.shared.components.content.original.OriginalTallCarouselView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the originals' carousel; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class HomeOriginalsCarouselModel : EpoxyModel<View>() {
    private var item: HomeListItem.OriginalsCarouselItem? = null
    private var listener: OriginalTallCarouselView.OriginalSelectedListener? = null
    private var viewMoreClickListener: ListController.ClickListener? = null

    fun item(item: HomeListItem.OriginalsCarouselItem) = apply { this.item = item }

    fun listener(listener: OriginalTallCarouselView.OriginalSelectedListener) = apply { this.listener = listener }

    fun viewMoreClickListener(listener: ListController.ClickListener) = apply { this.viewMoreClickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_home_originals_carousel

    override fun bind(view: View) {
        val item = item ?: return
        (view as OriginalTallCarouselView).title = view.context.getString(R.string.belratro_home_originals)
        // Resolved to a string here, while the other carousels pass the resource id.
        view.actionText = view.context.getString(R.string.belratro_home_view_more)
        view.originals = item.originals
        view.onOriginalSelectedListener = listener
        // Picking an original goes to the listener set above. A tap on the view itself goes to
        // viewMoreClickListener.
        view.setOnClickListener { viewMoreClickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
        (view as OriginalTallCarouselView).onOriginalSelectedListener = null
    }

    override fun equals(other: Any?) = other is HomeOriginalsCarouselModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
