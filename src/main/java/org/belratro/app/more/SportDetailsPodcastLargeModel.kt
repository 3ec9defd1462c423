/*
 * Binds a large podcast row. The chained setters supply a PodcastLargeItem and a click listener.
 * bind then loads the podcast's thumbnail into ivThumbnail, writes its title into tvTitle and
 * sends a tap anywhere on the row to the listener, and unbind removes that tap handler again. Only
 * the item, not the listener, takes part in equals and hashCode, so two models with equal items
 * count as the same row.
 */
package org.belratro.app.more

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sport.list.SportDetailsItem
import org.belratro.app.utilities.ListController
import org.belratro.app.utilities.extensions.loadImage

/**
 * The Epoxy model of a sport's featured podcast, shown large, as the first one (picture and
 * title); stands in for the model that Epoxy generates from the row's layout.
 */
class SportDetailsPodcastLargeModel : EpoxyModel<View>() {
    private var uiModel: SportDetailsItem.PodcastLargeItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: SportDetailsItem.PodcastLargeItem) = apply { this.uiModel = uiModel }

    fun clickListener(clickListener: ListController.ClickListener) = apply { this.clickListener = clickListener }

    override fun getDefaultLayout(): Int = R.layout.item_sport_details_podcast_large

    override fun bind(view: View) {
        // With no item set, bind returns early and the recycled view keeps whatever it showed
        // before.
        val item = uiModel ?: return
        view.requireViewById<ImageView>(R.id.ivThumbnail).loadImage(item.podcast.thumbnailUrl)
        view.requireViewById<TextView>(R.id.tvTitle).text = item.podcast.title
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        // Clearing the handler stops a recycled view from calling the listener it captured for an
        // earlier row.
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is SportDetailsPodcastLargeModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
