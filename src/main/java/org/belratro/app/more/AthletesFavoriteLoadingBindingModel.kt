/*
 * Shows the loading row straight from its layout, with no binding work; the held item serves only
 * equality and the hash.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.athletes.list.AthletesListItem

/**
 * The Epoxy model of the athletes screen's row while the favourite athletes load; stands in for
 * the model that Epoxy generates from the row's layout.
 */
class AthletesFavoriteLoadingBindingModel : EpoxyModel<View>() {
    private var uiModel: AthletesListItem.SignUpItem? = null

    fun uiModel(uiModel: AthletesListItem.SignUpItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_athletes_favorite_loading

    override fun equals(other: Any?) = other is AthletesFavoriteLoadingBindingModel && super.equals(other) && uiModel == other.uiModel

    /**
     * The base hash is multiplied by 31 before the item's hash is added, and a null item adds 0.
     */
    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
