/*
 * Puts the fixed highlights title on a SectionHeaderView. The item only gates binding and takes
 * part in equality, so its content never reaches the view.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.SectionHeaderView
import org.belratro.app.watch.overview.list.ListItem

/**
 * The Epoxy model of the highlights' header; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class HighlightsHeaderModel : EpoxyModel<View>() {
    private var uiModel: ListItem.HighlightsHeaderItem? = null

    fun uiModel(uiModel: ListItem.HighlightsHeaderItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_watch_highlights_header

    override fun bind(view: View) {
        // With no item set, the header keeps the title it had before. The layout root must be a
        // SectionHeaderView, or the cast throws.
        val item = uiModel ?: return
        (view as SectionHeaderView).title = view.context.getString(R.string.belratro_watch_highlights)
    }

    override fun equals(other: Any?) = other is HighlightsHeaderModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
