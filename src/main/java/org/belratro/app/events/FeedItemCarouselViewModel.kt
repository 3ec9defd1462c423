/*
 * Feeds the event's content strip on the overview page into a ContentItemCarouselView. bind sets
 * the strip's content items, the watched items and the selection listener given through onClick.
 * unbind nulls the listener, so a recycled carousel stops reporting selections here.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.details.overview.list.OverviewListItem
import org.belratro.app.shared.components.content.ContentItemCarouselView

/**
 * The Epoxy model of the event's content strip on the event's overview page, over its row layout.
 */
class FeedItemCarouselViewModel : EpoxyModel<View>() {
    private var item: OverviewListItem.ContentStripItem? = null
    private var listener: ContentItemCarouselView.OnFeedItemSelectedListener? = null

    fun item(item: OverviewListItem.ContentStripItem) = apply { this.item = item }

    fun onClick(listener: ContentItemCarouselView.OnFeedItemSelectedListener) = apply { this.listener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_details_overview_replays_carousel

    override fun bind(view: View) {
        // An unset item skips the whole bind, including the listener.
        val item = item ?: return
        view as ContentItemCarouselView
        view.contentItems = item.contentItems
        view.watchedItems = item.watchedItems
        view.onFeedItemSelectedListener = listener
    }

    override fun unbind(view: View) {
        view as ContentItemCarouselView
        view.onFeedItemSelectedListener = null
    }

    /**
     * The listener stays out of equality, so a new listener with the same item does not make Epoxy
     * rebind.
     */
    override fun equals(other: Any?) = other is FeedItemCarouselViewModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
