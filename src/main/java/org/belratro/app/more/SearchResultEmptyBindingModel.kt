/*
 * Shows a fixed layout for a search that found nothing. Nothing is bound; the uiModel serves only
 * to tell models apart in equals and hashCode, which Epoxy's diff relies on.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sports.list.SportsListItem

/**
 * The Epoxy model of the sports screen's row for a search that found nothing; stands in for the
 * model that Epoxy generates from the row's layout.
 */
class SearchResultEmptyBindingModel : EpoxyModel<View>() {
    private var uiModel: SportsListItem.SearchResultEmptyItem? = null

    fun uiModel(uiModel: SportsListItem.SearchResultEmptyItem) = apply { this.uiModel = uiModel }

    /**
     * All of the row's content comes from this layout.
     */
    override fun getDefaultLayout(): Int = R.layout.item_sports_search_result_empty

    override fun equals(other: Any?) = other is SearchResultEmptyBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
