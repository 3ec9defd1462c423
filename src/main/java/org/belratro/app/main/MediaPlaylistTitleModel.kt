/*
 * Draws the playlist's heading row by setting the Playlist item's title on the row's TextView; the
 * row has no click handling.
 */
package org.belratro.app.main

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.main.list.MediaListItem

/**
 * The Epoxy model of the playlist's header in the player's details list; stands in for the model that Epoxy generates
 * from the row's layout.
 */
class MediaPlaylistTitleModel : EpoxyModel<View>() {
    private var uiModel: MediaListItem.Playlist? = null

    fun uiModel(uiModel: MediaListItem.Playlist) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.belratro_item_media_details_playlist_title

    override fun bind(view: View) {
        // Returns before the cast when no uiModel is set; otherwise the layout's root must be a
        // TextView or the cast throws ClassCastException.
        val item = uiModel ?: return
        (view as TextView).setText(item.title)
    }

    override fun equals(other: Any?) = other is MediaPlaylistTitleModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
