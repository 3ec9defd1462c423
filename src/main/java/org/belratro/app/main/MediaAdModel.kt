/*
 * Draws an ad row of the player's details list by handing the Ad item's view to an AdView, and
 * reports the row's visibility changes to an optional listener. Both are set through the chaining
 * setters before the model is bound.
 */
package org.belratro.app.main

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import org.belratro.app.ads.AdView
import org.belratro.app.main.list.MediaListItem

/**
 * The Epoxy model of an ad in the player's details list; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class MediaAdModel : EpoxyModel<View>() {
    private var uiModel: MediaListItem.Ad? = null
    private var onVisibilityStateChanged: OnModelVisibilityStateChangedListener<MediaAdModel, View>? = null

    fun uiModel(uiModel: MediaListItem.Ad) = apply { this.uiModel = uiModel }

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<MediaAdModel, View>) =
        apply { onVisibilityStateChanged = listener }

    override fun getDefaultLayout(): Int = R.layout.belratro_item_media_details_ad

    override fun bind(view: View) {
        (view as AdView).setAdContent(uiModel?.view)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: View) {
        // With no listener set the event is dropped; with one, the model itself is passed along so
        // the listener can tell which row changed.
        onVisibilityStateChanged?.onVisibilityStateChanged(this, view, visibilityState)
    }

    /**
     * The listener is left out of equals and hashCode, so replacing only it does not make the
     * model count as changed.
     */
    override fun equals(other: Any?) = other is MediaAdModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
