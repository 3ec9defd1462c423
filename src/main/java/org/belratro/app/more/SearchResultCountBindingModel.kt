/*
 * Shows how many sports the search found by formatting the uiModel's count into a string resource.
 * bind does nothing until a uiModel is set.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sports.list.SportsListItem

/**
 * The Epoxy model of the number of sports that the search found; stands in for the model that
 * Epoxy generates from the row's layout.
 */
class SearchResultCountBindingModel : EpoxyModel<View>() {
    private var uiModel: SportsListItem.SearchResultCountItem? = null

    fun uiModel(uiModel: SportsListItem.SearchResultCountItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_sports_search_result_count

    override fun bind(view: View) {
        val item = uiModel ?: return
        // The count is passed as the format argument of the string resource, which must hold a
        // placeholder that fits it.
        view.requireViewById<TextView>(R.id.tvText).text =
            view.context.getString(R.string.belratro_search_result_count, item.count)
    }

    override fun equals(other: Any?) = other is SearchResultCountBindingModel && super.equals(other) && uiModel == other.uiModel

    /**
     * A null uiModel hashes as 0.
     */
    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
