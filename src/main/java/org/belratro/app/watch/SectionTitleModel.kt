/*
 * Shows the episodes' title in an original's season list as a single TextView whose text comes
 * from the item's title. Equality and the hash use the base model and the item.
 */
package org.belratro.app.watch

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.watch.original.seasons.list.OriginalDetailsSeasonItem

/**
 * The Epoxy model of the episodes' title in an original's season list; stands in for the model
 * that Epoxy generates from the row's layout.
 */
class SectionTitleModel : EpoxyModel<View>() {
    private var item: OriginalDetailsSeasonItem.SectionTitleItem? = null

    fun item(item: OriginalDetailsSeasonItem.SectionTitleItem) = apply { this.item = item }

    override fun getDefaultLayout(): Int = R.layout.item_original_detail_section_header_all

    override fun bind(view: View) {
        // With no item set, bind returns and the reused TextView keeps its previous text.
        val item = item ?: return
        (view as TextView).setText(item.title)
    }

    override fun equals(other: Any?) = other is SectionTitleModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
