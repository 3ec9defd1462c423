/*
 * Shows the no-favourite-sports row exactly as its layout inflates it; no bind override writes any
 * data. The uiModel only feeds equals and hashCode, where a null uiModel hashes as 0 through
 * Kotlin's nullable hashCode.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sports.list.SportsListItem

/**
 * The Epoxy model of the sports screen's row for no favourite sports; stands in for the model that
 * Epoxy generates from the row's layout.
 */
class FavoriteEmptyBindingModel : EpoxyModel<View>() {
    private var uiModel: SportsListItem.FavoriteEmptyItem? = null

    fun uiModel(uiModel: SportsListItem.FavoriteEmptyItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_sports_favorite_empty

    override fun equals(other: Any?) = other is FavoriteEmptyBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
