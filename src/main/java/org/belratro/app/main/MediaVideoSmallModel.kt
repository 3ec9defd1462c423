/*
 * Binds one playlist video row: chained setters store the item and listener, bind copies the
 * item's video and watched state into the VideoSmallView and forwards taps, and unbind removes the
 * tap handler. Only the item takes part in equals and hashCode, so changing the listener alone
 * leaves the model equal.
 */
package org.belratro.app.main

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.main.list.MediaListItem
import org.belratro.app.shared.components.content.video.VideoSmallView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of a video of the playlist in the player's details list; stands in for the model that Epoxy generates
 * from the row's layout.
 */
class MediaVideoSmallModel : EpoxyModel<View>() {
    private var uiModel: MediaListItem.Video? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: MediaListItem.Video) = apply { this.uiModel = uiModel }

    fun clickListener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.belratro_item_media_details_video_small

    override fun bind(view: View) {
        val item = uiModel ?: return
        (view as VideoSmallView).video = item.video
        view.watchedItem = item.watchedItem
        // clickListener is read at tap time, so a tap with no listener set does nothing.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        // Keeps a recycled view from calling back into this model.
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is MediaVideoSmallModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
