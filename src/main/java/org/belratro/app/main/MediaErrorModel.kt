/*
 * Draws the error row of the player's details list and turns a tap on it into a call to the
 * ClickListener. Binding attaches the tap handler and unbinding removes it, so a recycled view
 * does not keep an earlier model's handler.
 */
package org.belratro.app.main

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.main.list.MediaListItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the state of a playlist that could not be loaded (a tap tries again) in the player's details list;
 * stands in for the model that Epoxy generates from the row's layout.
 */
class MediaErrorModel : EpoxyModel<View>() {
    private var uiModel: MediaListItem.Error? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: MediaListItem.Error) = apply { this.uiModel = uiModel }

    fun clickListener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.belratro_item_media_error

    override fun bind(view: View) {
        // Without a uiModel the row gets no tap handler.
        val item = uiModel ?: return
        // The lambda reads clickListener when tapped, so a listener set after bind is the one
        // called; with none, a tap does nothing.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is MediaErrorModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
