/*
 * Binds the podcasts carousel. bind hands the uiModel's episodes and the selection listener to the
 * row's ContentItemCarouselView, and unbind detaches the listener. Nothing is bound while uiModel
 * is null.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.podcast.list.PodcastListItem
import org.belratro.app.shared.components.content.ContentItemCarouselView

/**
 * The Epoxy model of the podcasts page's carousel of episodes; stands in for the model that Epoxy
 * generates from the row's layout.
 */
class PodcastsCarouselBindingModel_ : EpoxyModel<View>() {
    private var uiModel: PodcastListItem.Carousel? = null
    private var onFeedItemSelectedListener: ContentItemCarouselView.OnFeedItemSelectedListener? = null

    fun uiModel(uiModel: PodcastListItem.Carousel) = apply { this.uiModel = uiModel }

    fun onFeedItemSelectedListener(listener: ContentItemCarouselView.OnFeedItemSelectedListener) =
        apply { onFeedItemSelectedListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_podcasts_carousel

    override fun bind(view: View) {
        val item = uiModel ?: return
        view.requireViewById<ContentItemCarouselView>(R.id.carousel).apply {
            // The qualified this reads the model's field, not the carousel's property of the same
            // name.
            onFeedItemSelectedListener = this@PodcastsCarouselBindingModel_.onFeedItemSelectedListener
            contentItems = item.podcasts
        }
    }

    override fun unbind(view: View) {
        // Only the listener is cleared; the items stay until the next bind replaces them.
        view.requireViewById<ContentItemCarouselView>(R.id.carousel).onFeedItemSelectedListener = null
    }

    /**
     * Equality adds uiModel to the base comparison and leaves out the listener, so a new listener
     * alone does not count as a change.
     */
    override fun equals(other: Any?) = other is PodcastsCarouselBindingModel_ && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
