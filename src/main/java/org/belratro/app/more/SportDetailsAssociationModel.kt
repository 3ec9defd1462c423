/*
 * Shows a sport's association logo in the row's root ImageView and forwards clicks to the stored
 * listener. bind loads the image from the association's URL and unbind removes the click handler.
 * Equality on uiModel lets Epoxy rebind when the association changes.
 */
package org.belratro.app.more

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sport.list.SportDetailsItem
import org.belratro.app.utilities.ListController
import org.belratro.app.utilities.extensions.loadImage

/**
 * The Epoxy model of the sport's association (its logo); stands in for the model that Epoxy
 * generates from the row's layout.
 */
class SportDetailsAssociationModel : EpoxyModel<View>() {
    private var uiModel: SportDetailsItem.AssociationItemModel? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: SportDetailsItem.AssociationItemModel) = apply { this.uiModel = uiModel }

    fun clickListener(clickListener: ListController.ClickListener) = apply { this.clickListener = clickListener }

    override fun getDefaultLayout(): Int = R.layout.item_sport_details_association

    override fun bind(view: View) {
        // With no uiModel, nothing is loaded and no handler is set.
        val item = uiModel ?: return
        (view as ImageView).loadImage(item.association.imageUrl)
        // The listener is looked up at tap time; without one, the tap does nothing.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        // The logo stays, but the recycled view can no longer call this model.
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is SportDetailsAssociationModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
