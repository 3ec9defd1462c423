/*
 * Shows a season's heading in an original's season list as a single TextView, formatting the
 * season string with the item's season. Equality covers the base model and the item.
 */
package org.belratro.app.watch

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.watch.original.seasons.list.OriginalDetailsSeasonItem

/**
 * The Epoxy model of a season's header in an original's season list; stands in for the model that
 * Epoxy generates from the row's layout.
 */
class SectionHeaderModel : EpoxyModel<View>() {
    private var item: OriginalDetailsSeasonItem.SectionHeaderItem? = null

    fun item(item: OriginalDetailsSeasonItem.SectionHeaderItem) = apply { this.item = item }

    override fun getDefaultLayout(): Int = R.layout.item_original_detail_section_header_season

    override fun bind(view: View) {
        // With no item set, bind returns early and the reused TextView keeps its old heading.
        val item = item ?: return
        (view as TextView).text = view.context.getString(R.string.belratro_watch_season, item.season)
    }

    override fun equals(other: Any?) = other is SectionHeaderModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
