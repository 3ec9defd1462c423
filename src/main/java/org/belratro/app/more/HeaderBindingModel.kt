/*
 * Writes the sports header title from a SportsListItem.HeaderItem into tvTitle when Epoxy binds
 * the row. With no uiModel, the view is left as inflated or as last bound. Equality covers the
 * uiModel, so a changed title triggers a rebind.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sports.list.SportsListItem

/**
 * The Epoxy model of the sports screen's sports header; stands in for the model that Epoxy
 * generates from the row's layout.
 */
class HeaderBindingModel : EpoxyModel<View>() {
    private var uiModel: SportsListItem.HeaderItem? = null

    fun uiModel(uiModel: SportsListItem.HeaderItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_sports_header

    override fun bind(view: View) {
        val item = uiModel ?: return
        view.requireViewById<TextView>(R.id.tvTitle).setText(item.title)
    }

    override fun equals(other: Any?) = other is HeaderBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
