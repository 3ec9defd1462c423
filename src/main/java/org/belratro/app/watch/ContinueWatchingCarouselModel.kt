/*
 * Fills a ContentItemCarouselView with the continue-watching title, a view-all action, the watched
 * items and the videos, and wires both item selection and view-all clicks. It also accepts the
 * originals screen's carousel item by converting it.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.content.ContentItemCarouselView
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.overview.list.ListItem

/**
 * The Epoxy model of the continue-watching carousel; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class ContinueWatchingCarouselModel : EpoxyModel<View>() {
    private var uiModel: ListItem.ContinueWatchingItem? = null
    private var itemSelectedListener: ContentItemCarouselView.OnFeedItemSelectedListener? = null
    private var viewMoreClickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: ListItem.ContinueWatchingItem) = apply { this.uiModel = uiModel }

    fun itemSelectedListener(listener: ContentItemCarouselView.OnFeedItemSelectedListener) = apply { this.itemSelectedListener = listener }

    fun viewMoreClickListener(listener: ListController.ClickListener) = apply { this.viewMoreClickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_watch_continue_watching_carousel

    override fun bind(view: View) {
        val item = uiModel ?: return
        (view as ContentItemCarouselView).title = view.context.getString(R.string.belratro_watch_continue_watching)
        // actionText takes a string resource id, unlike the title, which is resolved to text here.
        view.actionText = R.string.belratro_watch_view_all
        view.watchedItems = item.watchedItems
        view.contentItems = item.videos
        // The selection listener is copied at bind time, null included, so one set later reaches
        // the view only on the next bind.
        view.onFeedItemSelectedListener = itemSelectedListener
        // The click listener covers the whole carousel view and triggers the view-all action.
        view.setOnClickListener { viewMoreClickListener?.onClick() }
    }

    override fun unbind(view: View) {
        // Both listeners are cleared so a recycled carousel no longer calls back into this model.
        view.setOnClickListener(null)
        (view as ContentItemCarouselView).onFeedItemSelectedListener = null
    }

    override fun equals(other: Any?) = other is ContinueWatchingCarouselModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()

    /**
     * Copies the videos and watched items, in that argument order, into a
     * ListItem.ContinueWatchingItem, so both screens share one binding.
     */
    fun uiModel(uiModel: org.belratro.app.watch.originals.list.OriginalsListItem.ContinueWatchingCarousel) =
        uiModel(ListItem.ContinueWatchingItem(uiModel.videos, uiModel.watchedItems))
}
