/*
 * Binds one podcast entry of the home list to a PodcastSmallView and sends taps on it to a click
 * listener. The chained setters fill the model before Epoxy binds it. Equals and hashCode rest on
 * the item, so listeners play no part in deciding whether a row changed.
 */
package org.belratro.app.home

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.home.list.HomeListItem
import org.belratro.app.shared.components.content.podcast.PodcastSmallView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the home screen's small podcast card; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class HomePodcastSmallModel : EpoxyModel<View>() {
    private var item: HomeListItem.PodcastSmallItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun item(item: HomeListItem.PodcastSmallItem) = apply { this.item = item }

    fun clickListener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun id(key: CharSequence?): HomePodcastSmallModel = apply { super.id(key) }

    override fun getDefaultLayout(): Int = R.layout.item_home_podcast_small

    override fun bind(view: View) {
        // Without an item, the view is left untouched and gets no click listener.
        val item = item ?: return
        (view as PodcastSmallView).podcast = item.podcast
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is HomePodcastSmallModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
