/*
 * Binds one replay into the shared small video view. bind sets the item's video and its
 * watchedItem on the view and routes root clicks to the listener, and unbind removes that click
 * before reuse. Equality covers the base model and the item, not the listener.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.content.video.VideoSmallView
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.replays.list.ReplayListItem

/**
 * The Epoxy model of a replay (the shared small video view); stands in for the model that Epoxy
 * generates from the row's layout.
 */
class ReplaysVideoSmallBindingModel_ : EpoxyModel<View>() {
    private var video: ReplayListItem.VideoItem? = null
    private var onClick: ListController.ClickListener? = null

    fun video(video: ReplayListItem.VideoItem) = apply { this.video = video }

    fun onClick(onClick: ListController.ClickListener) = apply { this.onClick = onClick }

    override fun getDefaultLayout(): Int = R.layout.item_replays_video_small

    override fun bind(view: View) {
        // With no item set, bind returns early and the reused view keeps its previous video.
        val item = video ?: return
        (view as VideoSmallView).video = item.video
        // watchedItem is set on every bind, even when null, so a reused view drops the previous
        // replay's value.
        view.watchedItem = item.watchedItem
        view.setOnClickListener { onClick?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is ReplaysVideoSmallBindingModel_ && super.equals(other) && video == other.video

    override fun hashCode() = 31 * super.hashCode() + video.hashCode()
}
