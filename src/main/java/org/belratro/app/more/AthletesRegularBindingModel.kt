/*
 * Shows a search result athlete's name and country as plain text, without an image, and makes the
 * whole row a tap target whose handler unbind removes.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.athletes.list.AthletesListItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of an athlete found by the search (name and country); stands in for the model
 * that Epoxy generates from the row's layout.
 */
class AthletesRegularBindingModel : EpoxyModel<View>() {
    private var uiModel: AthletesListItem.SearchResultItem? = null
    private var onClick: ListController.ClickListener? = null

    fun item(uiModel: AthletesListItem.SearchResultItem) = apply { this.uiModel = uiModel }

    fun onClick(onClick: ListController.ClickListener) = apply { this.onClick = onClick }

    override fun getDefaultLayout(): Int = R.layout.item_athletes_regular

    override fun bind(view: View) {
        // Nothing is written until an item is set.
        val item = uiModel ?: return
        view.requireViewById<TextView>(R.id.tvTitle).text = item.athlete.name
        view.requireViewById<TextView>(R.id.tvCountry).text = item.athlete.country
        // The lambda reads onClick when tapped, so a missing listener makes the tap do nothing.
        view.setOnClickListener { onClick?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is AthletesRegularBindingModel && super.equals(other) && uiModel == other.uiModel

    /**
     * Equal items give equal hashes, with a null item counting as 0.
     */
    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
