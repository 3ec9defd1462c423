/*
 * Binds one episode of an original's season list into the shared large video view. bind sets the
 * item's video and watchedItem on the view and forwards root clicks to the listener. unbind
 * removes the click before the view is reused. Equality covers the base model and the item.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.content.video.VideoLargeView
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.original.seasons.list.OriginalDetailsSeasonItem

/**
 * The Epoxy model of an episode in an original's season list (the shared large video view); stands
 * in for the model that Epoxy generates from the row's layout.
 */
class VideoLargeModel : EpoxyModel<View>() {
    private var item: OriginalDetailsSeasonItem.VideoItem? = null
    private var onClick: ListController.ClickListener? = null

    fun item(item: OriginalDetailsSeasonItem.VideoItem) = apply { this.item = item }

    fun onClick(onClick: ListController.ClickListener) = apply { this.onClick = onClick }

    override fun getDefaultLayout(): Int = R.layout.item_original_detail_video_large

    override fun bind(view: View) {
        // With no item set, bind returns early and the reused view keeps its last episode.
        val item = item ?: return
        (view as VideoLargeView).video = item.video
        // watchedItem is set every time, even when null, so no earlier episode's value stays
        // behind.
        view.watchedItem = item.watchedItem
        view.setOnClickListener { onClick?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is VideoLargeModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
