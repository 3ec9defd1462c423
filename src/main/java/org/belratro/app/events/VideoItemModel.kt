/*
 * Shows one video from the news list as a large video view with its watched state and forwards
 * taps to a click listener. item and clickListener are chained before bind. bind copies the item's
 * video and watched state and sets the tap handler, and unbind removes it.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.details.news.list.NewsListItem
import org.belratro.app.shared.components.content.video.VideoLargeView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of a video on the event's news page, over its row layout.
 */
class VideoItemModel : EpoxyModel<View>() {
    private var item: NewsListItem.VideoItem? = null
    private var listener: ListController.ClickListener? = null

    fun item(item: NewsListItem.VideoItem) = apply { this.item = item }

    fun clickListener(listener: ListController.ClickListener) = apply { this.listener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_details_news_video_large

    override fun bind(view: View) {
        val item = item ?: return
        view as VideoLargeView
        // The news item holds its video under the name item.
        view.video = item.item
        view.watchedItem = item.watchedItem
        view.setOnClickListener { listener?.onClick() }
    }

    override fun unbind(view: View) {
        // Dropping the handler stops a recycled view from calling this model's listener.
        view.setOnClickListener(null)
    }

    /**
     * Only the item decides equality.
     */
    override fun equals(other: Any?) = other is VideoItemModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
