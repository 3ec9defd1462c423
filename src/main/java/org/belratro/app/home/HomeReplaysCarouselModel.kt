/*
 * Fills a ContentItemCarouselView with a section's title, background color and videos, and wires
 * three callbacks: item selection, a tap on the card for viewing more, and an optional analytics
 * scroll listener. All four setters return the model so they can be chained before Epoxy binds it.
 * Only the item takes part in equality, so a change of listeners alone does not make Epoxy rebind
 * the row.
 */
package org.belratro.app.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.home.list.HomeListItem
import org.belratro.app.shared.components.content.ContentItemCarouselView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the replays' carousel; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class HomeReplaysCarouselModel : EpoxyModel<View>() {
    private var item: HomeListItem.ReplaysCarouselItem? = null
    private var listener: ContentItemCarouselView.OnFeedItemSelectedListener? = null
    private var viewMoreClickListener: ListController.ClickListener? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null

    fun item(item: HomeListItem.ReplaysCarouselItem) = apply { this.item = item }

    fun listener(listener: ContentItemCarouselView.OnFeedItemSelectedListener) = apply { this.listener = listener }

    fun viewMoreClickListener(listener: ListController.ClickListener) = apply { this.viewMoreClickListener = listener }

    fun scrollListener(listener: RecyclerView.OnScrollListener) = apply { this.scrollListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_home_replays_carousel

    override fun bind(view: View) {
        val item = item ?: return
        (view as ContentItemCarouselView).title = item.sectionTitle
        // actionText takes a string resource id, not text.
        view.actionText = R.string.belratro_home_view_more
        view.setBackgroundColor(item.color)
        // The listener is assigned only when one was supplied; with none, the view keeps whatever
        // scroll listener it already had.
        scrollListener?.let { view.analyticsScrollListener = it }
        view.contentItems = item.videos
        view.onFeedItemSelectedListener = listener
        view.setOnClickListener { viewMoreClickListener?.onClick() }
    }

    override fun unbind(view: View) {
        // Clearing both the tap handler and the selection listener keeps a recycled carousel from
        // reporting into this model's listeners.
        view.setOnClickListener(null)
        (view as ContentItemCarouselView).onFeedItemSelectedListener = null
    }

    override fun equals(other: Any?) = other is HomeReplaysCarouselModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
