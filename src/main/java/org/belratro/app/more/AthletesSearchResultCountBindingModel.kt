/*
 * Writes the number of athletes found into the row's text, formatted through a string resource
 * with the count as its argument.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.athletes.list.AthletesListItem

/**
 * The Epoxy model of the number of athletes that the search found; stands in for the model that
 * Epoxy generates from the row's layout.
 */
class AthletesSearchResultCountBindingModel : EpoxyModel<View>() {
    private var uiModel: AthletesListItem.PlaceholdersItem? = null

    fun uiModel(uiModel: AthletesListItem.PlaceholdersItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_athletes_search_result_count

    override fun bind(view: View) {
        val item = uiModel ?: return
        // getString fills the resource's format argument with item.count, so the text follows the
        // item's count; without an item nothing is written.
        view.requireViewById<TextView>(R.id.tvText).text =
            view.context.getString(R.string.belratro_search_result_count, item.count)
    }

    override fun equals(other: Any?) = other is AthletesSearchResultCountBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
