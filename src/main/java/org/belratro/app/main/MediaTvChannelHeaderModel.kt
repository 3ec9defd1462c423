/*
 * Holds the header item given to uiModel and, when Epoxy binds the row, writes the item's
 * channelId as the row's text; equals and hashCode include the item, so a new item makes the model
 * differ.
 */
package org.belratro.app.main

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.main.list.MediaListItem

/**
 * The Epoxy model of the header of a live stream's channel in the player's details list; stands in for the model that
 * Epoxy generates from the row's layout.
 */
class MediaTvChannelHeaderModel : EpoxyModel<View>() {
    private var uiModel: MediaListItem.TvChannelHeader? = null

    fun uiModel(uiModel: MediaListItem.TvChannelHeader) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.belratro_item_media_details_tv_channel_header

    override fun bind(view: View) {
        // The row's root view must be a TextView, or the cast below throws.
        val item = uiModel ?: return
        (view as TextView).text = item.channelId
    }

    override fun equals(other: Any?) = other is MediaTvChannelHeaderModel && super.equals(other) && uiModel == other.uiModel

    /**
     * A null item hashes as 0.
     */
    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
