/*
 * Shows the divider row from its layout alone; bind is not overridden, so the held item only feeds
 * equality and the hash, a null item hashing to 0.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.athletes.list.AthletesListItem

/**
 * The Epoxy model of the divider between the featured search results and the others; stands in for
 * the model that Epoxy generates from the row's layout.
 */
class AthletesDividerBindingModel : EpoxyModel<View>() {
    private var uiModel: AthletesListItem.MoreResultsItem? = null

    /**
     * Setting the item returns the model, so calls can be chained.
     */
    fun uiModel(uiModel: AthletesListItem.MoreResultsItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_athletes_divider

    override fun equals(other: Any?) = other is AthletesDividerBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
