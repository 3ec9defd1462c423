/*
 * Fills the live stream carousel. bind hands the item's live streams to the LiveStreamCarouselView
 * and attaches the selection listener. unbind detaches it again. Unlike the other carousels, it
 * has no title, no action label and no tap handler on the whole view. The item alone decides
 * equals and hashCode.
 */
package org.belratro.app.home

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.home.list.HomeListItem
import org.belratro.app.shared.components.content.livestream.LiveStreamCarouselView

/**
 * The Epoxy model of the live streams' carousel; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class HomeLiveStreamCarouselModel : EpoxyModel<View>() {
    private var item: HomeListItem.LiveStreamCarouselItem? = null
    private var listener: LiveStreamCarouselView.LiveStreamSelectionListener? = null

    fun item(item: HomeListItem.LiveStreamCarouselItem) = apply { this.item = item }

    fun listener(listener: LiveStreamCarouselView.LiveStreamSelectionListener) = apply { this.listener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_home_live_stream_carousel

    override fun bind(view: View) {
        val item = item ?: return
        (view as LiveStreamCarouselView).liveStreams = item.liveStreams
        // The listener may be null, and then it is set as null.
        view.onLiveStreamSelectedListener = listener
    }

    override fun unbind(view: View) {
        (view as LiveStreamCarouselView).onLiveStreamSelectedListener = null
    }

    override fun equals(other: Any?) = other is HomeLiveStreamCarouselModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
