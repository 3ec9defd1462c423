/*
 * Binds the sport's events carousel, whose root view is a ContentItemCarouselView. bind hands it
 * the uiModel's events and the selection listener, and unbind detaches the listener. A missing
 * uiModel leaves the carousel's items and listener as they were.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sport.list.SportDetailsItem
import org.belratro.app.shared.components.content.ContentItemCarouselView

/**
 * The Epoxy model of the carousel of the sport's events; stands in for the model that Epoxy
 * generates from the row's layout.
 */
class SportDetailsFeaturedEventModel : EpoxyModel<View>() {
    private var uiModel: SportDetailsItem.FeaturedEventItem? = null
    private var feedItemSelectedListener: ContentItemCarouselView.OnFeedItemSelectedListener? = null

    fun uiModel(uiModel: SportDetailsItem.FeaturedEventItem) = apply { this.uiModel = uiModel }

    fun feedItemSelectedListener(listener: ContentItemCarouselView.OnFeedItemSelectedListener) =
        apply { feedItemSelectedListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_sport_details_featured_events_carousel

    override fun bind(view: View) {
        val item = uiModel ?: return
        (view as ContentItemCarouselView).apply {
            contentItems = item.events
            // The listener may be null, which leaves the carousel without one.
            onFeedItemSelectedListener = feedItemSelectedListener
        }
    }

    /**
     * Only the listener is cleared; the events stay until the next bind.
     */
    override fun unbind(view: View) {
        (view as ContentItemCarouselView).onFeedItemSelectedListener = null
    }

    override fun equals(other: Any?) = other is SportDetailsFeaturedEventModel && super.equals(other) && uiModel == other.uiModel

    /**
     * The listener is kept out of equality and the hash, so a new listener alone is not a change
     * for Epoxy's diff.
     */
    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
