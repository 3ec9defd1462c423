/*
 * Binds one ad row of the event news list over a NewsListItem.AdItem and its own layout. Setters
 * chain by returning the model. Visibility changes reach the stored listener with this model as
 * the source.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import org.belratro.app.ads.AdView
import org.belratro.app.events.details.news.list.NewsListItem

/**
 * The Epoxy model of an ad on the event's news page, over its row layout.
 */
class AdItemModel : EpoxyModel<View>() {
    private var item: NewsListItem.AdItem? = null
    private var onVisibilityStateChanged: OnModelVisibilityStateChangedListener<AdItemModel, View>? = null

    fun item(item: NewsListItem.AdItem) = apply { this.item = item }

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<AdItemModel, View>) =
        apply { onVisibilityStateChanged = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_details_news_ad

    override fun bind(view: View) {
        (view as AdView).setAdContent(item?.view)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: View) {
        onVisibilityStateChanged?.onVisibilityStateChanged(this, view, visibilityState)
    }

    /**
     * Only the item joins Epoxy's own fields in equality, so swapping just the listener does not
     * rebind the row.
     */
    override fun equals(other: Any?) = other is AdItemModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
