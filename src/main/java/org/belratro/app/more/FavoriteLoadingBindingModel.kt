/*
 * Shows the favourite-sports loading row straight from its layout, and no bind step writes data
 * into it. Its uiModel exists for equality alone: two such models with equal items and equal Epoxy
 * base fields compare equal, so the diff keeps the row.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sports.list.SportsListItem

/**
 * The Epoxy model of the sports screen's row while the favourite sports load; stands in for the
 * model that Epoxy generates from the row's layout.
 */
class FavoriteLoadingBindingModel : EpoxyModel<View>() {
    private var uiModel: SportsListItem.FavoriteLoadingItem? = null

    fun uiModel(uiModel: SportsListItem.FavoriteLoadingItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_sports_favorite_loading

    override fun equals(other: Any?) = other is FavoriteLoadingBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
