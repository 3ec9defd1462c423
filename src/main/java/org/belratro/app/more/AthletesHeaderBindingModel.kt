/*
 * Sets the section header's text from the held item's title; the row has no click handling and
 * nothing to undo on unbind.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.athletes.list.AthletesListItem

/**
 * The Epoxy model of an athletes screen's section header; stands in for the model that Epoxy
 * generates from the row's layout.
 */
class AthletesHeaderBindingModel : EpoxyModel<View>() {
    private var uiModel: AthletesListItem.HeaderItem? = null

    fun uiModel(uiModel: AthletesListItem.HeaderItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_athletes_header

    override fun bind(view: View) {
        val item = uiModel ?: return
        // An unset item leaves the text unchanged, and tvTitle must exist in the layout or
        // requireViewById throws.
        view.requireViewById<TextView>(R.id.tvTitle).setText(item.title)
    }

    override fun equals(other: Any?) = other is AthletesHeaderBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
