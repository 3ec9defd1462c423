/*
 * Shows the fixed row for a search with no results, taken wholly from its layout; the held item is
 * compared and hashed but never shown.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.athletes.list.AthletesListItem

/**
 * The Epoxy model of the athletes screen's row for a search that found nothing; stands in for the
 * model that Epoxy generates from the row's layout.
 */
class AthletesSearchResultEmptyBindingModel : EpoxyModel<View>() {
    private var uiModel: AthletesListItem.EmptyResultsItem? = null

    /**
     * Returns the model itself, allowing chained calls.
     */
    fun uiModel(uiModel: AthletesListItem.EmptyResultsItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_athletes_search_result_empty

    override fun equals(other: Any?) = other is AthletesSearchResultEmptyBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
