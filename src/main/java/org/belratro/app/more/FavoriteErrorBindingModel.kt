/*
 * Shows the favourite-sports error row and sends taps on its btnAction button to the
 * ListController.ClickListener given through clickListener. The uiModel is not read while binding;
 * it only feeds equality.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sports.list.SportsListItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the sports screen's row for favourite sports that failed to load (its button
 * loads them again); stands in for the model that Epoxy generates from the row's layout.
 */
class FavoriteErrorBindingModel : EpoxyModel<View>() {
    private var uiModel: SportsListItem.FavoriteErrorItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: SportsListItem.FavoriteErrorItem) = apply { this.uiModel = uiModel }

    fun clickListener(clickListener: ListController.ClickListener) = apply { this.clickListener = clickListener }

    override fun getDefaultLayout(): Int = R.layout.item_sports_favorite_error

    override fun bind(view: View) {
        // The listener is read at tap time, so one set after bind still gets the tap, and a tap
        // with none set does nothing.
        view.requireViewById<View>(R.id.btnAction).setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        // Clearing the button's listener on unbind stops a recycled view from calling back into
        // this model.
        view.requireViewById<View>(R.id.btnAction).setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is FavoriteErrorBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
