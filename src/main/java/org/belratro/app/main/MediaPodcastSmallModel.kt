/*
 * Shows one podcast episode of the playlist in the player's details list by giving the item's
 * podcast to a PodcastSmallView, and routes taps to the ClickListener. unbind removes the handler
 * before the view is reused.
 */
package org.belratro.app.main

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.main.list.MediaListItem
import org.belratro.app.shared.components.content.podcast.PodcastSmallView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of a podcast episode of the playlist in the player's details list; stands in for the model that Epoxy
 * generates from the row's layout.
 */
class MediaPodcastSmallModel : EpoxyModel<View>() {
    private var uiModel: MediaListItem.Podcast? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: MediaListItem.Podcast) = apply { this.uiModel = uiModel }

    fun clickListener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.belratro_item_media_details_podcast_small

    override fun bind(view: View) {
        // Without a uiModel neither the podcast nor a tap handler is set.
        val item = uiModel ?: return
        (view as PodcastSmallView).podcast = item.podcast
        // The listener is looked up when the tap happens; none set means the tap is ignored.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    /**
     * The listener takes no part in equality, only uiModel does.
     */
    override fun equals(other: Any?) = other is MediaPodcastSmallModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
