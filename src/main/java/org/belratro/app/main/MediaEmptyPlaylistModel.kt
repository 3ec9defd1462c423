/*
 * Provides the layout for the empty-playlist row; the chaining uiModel setter returns the model so
 * it can be configured inline when the list is built.
 */
package org.belratro.app.main

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.main.list.MediaListItem

/**
 * The Epoxy model of the state of an empty playlist in the player's details list; stands in for the model that Epoxy
 * generates from the row's layout.
 */
class MediaEmptyPlaylistModel : EpoxyModel<View>() {
    private var uiModel: MediaListItem.EmptyPlaylist? = null

    fun uiModel(uiModel: MediaListItem.EmptyPlaylist) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.belratro_item_media_details_empty_playlist
}
