/*
 * Fills the continue-watching carousel. bind sets the title and action label, the watched items
 * and the videos. It also attaches two listeners: one for picking an item and one for a tap on the
 * carousel itself. unbind detaches both, so a recycled carousel holds no reference to this model's
 * listeners. Only the item counts in equals and hashCode.
 */
package org.belratro.app.home

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.home.list.HomeListItem
import org.belratro.app.shared.components.content.ContentItemCarouselView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the continue-watching carousel; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class HomeContinueWatchingCarouselModel : EpoxyModel<View>() {
    private var item: HomeListItem.ContentItem? = null
    private var listener: ContentItemCarouselView.OnFeedItemSelectedListener? = null
    private var viewMoreClickListener: ListController.ClickListener? = null

    fun item(item: HomeListItem.ContentItem) = apply { this.item = item }

    fun listener(listener: ContentItemCarouselView.OnFeedItemSelectedListener) = apply { this.listener = listener }

    fun viewMoreClickListener(listener: ListController.ClickListener) = apply { this.viewMoreClickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_home_continue_watching_carousel

    override fun bind(view: View) {
        val item = item ?: return
        (view as ContentItemCarouselView).title = view.context.getString(R.string.belratro_home_continue_watching)
        // The label is passed as a string resource id, while the title above is a resolved string.
        view.actionText = R.string.belratro_home_view_more
        view.watchedItems = item.watchedItems
        view.contentItems = item.videos
        view.onFeedItemSelectedListener = listener
        // A tap on the carousel view itself goes to viewMoreClickListener. Picking an item goes to
        // the listener set above instead.
        view.setOnClickListener { viewMoreClickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
        (view as ContentItemCarouselView).onFeedItemSelectedListener = null
    }

    override fun equals(other: Any?) = other is HomeContinueWatchingCarouselModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
