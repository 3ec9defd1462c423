/*
 * Puts a header item's title into the tvCaption text view of the layout Epoxy inflates from
 * getDefaultLayout.
 */
package org.belratro.app.shared

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.fragment.favourites.shared.list.ListItem

/**
 * The Epoxy model of a list's caption (a header's title); stands in for the model that Epoxy
 * generates from the caption's layout.
 */
class CaptionModel : EpoxyModel<View>() {
    private var uiModel: ListItem.HeaderItem? = null

    fun uiModel(uiModel: ListItem.HeaderItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.belratro_item_caption

    override fun bind(view: View) {
        // Without a uiModel nothing is bound, and the view keeps whatever text it already had.
        val item = uiModel ?: return
        // requireViewById throws if the layout has no view with this id.
        view.requireViewById<TextView>(R.id.tvCaption).setText(item.title)
    }

    override fun equals(other: Any?) = other is CaptionModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
