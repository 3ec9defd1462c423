/*
 * Shows the fixed no-favourites row from its layout; nothing is bound, and the held item counts
 * only in equality and the hash.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.athletes.list.AthletesListItem

/**
 * The Epoxy model of the athletes screen's row for no favourite athletes; stands in for the model
 * that Epoxy generates from the row's layout.
 */
class AthletesFavouriteEmptyBindingModel : EpoxyModel<View>() {
    private var uiModel: AthletesListItem.EmptyFavouritesItem? = null

    fun uiModel(uiModel: AthletesListItem.EmptyFavouritesItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_athletes_favourite_empty

    /**
     * Two such models are equal only if the base comparison holds and their items are equal.
     */
    override fun equals(other: Any?) = other is AthletesFavouriteEmptyBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
