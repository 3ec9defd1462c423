/*
 * Writes the favourites header title from a SportsListItem.FavoriteHeaderItem into the row's
 * tvTitle view when Epoxy binds it. Nothing is written when no uiModel was set. Equality covers
 * the uiModel, so Epoxy rebinds the row only when that item changes.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sports.list.SportsListItem

/**
 * The Epoxy model of the sports screen's favourites header; stands in for the model that Epoxy
 * generates from the row's layout.
 */
class FavoriteHeaderBindingModel : EpoxyModel<View>() {
    private var uiModel: SportsListItem.FavoriteHeaderItem? = null

    fun uiModel(uiModel: SportsListItem.FavoriteHeaderItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_sports_favorite_header

    override fun bind(view: View) {
        val item = uiModel ?: return
        view.requireViewById<TextView>(R.id.tvTitle).setText(item.title)
    }

    override fun equals(other: Any?) = other is FavoriteHeaderBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
