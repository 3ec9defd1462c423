/*
 * Renders a section as a table of item rows inside item_container. Each render clears the
 * container and then adds one row for every entry that is an ItemModel, skipping any other entry.
 * Row backgrounds alternate between white and grey by the entry's index in itemModels.
 */
package com.android.app.ui.view.fixed

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.res.ResourcesCompat

import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.items.ItemView
import com.renrovo.android.feed.FeedLibrary

import kotlinx.android.synthetic.main.view_section_table.*

class TableSectionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        ItemView(context, attrs, defStyleAttr) {
    override fun renderSection(section: SectionModel) {
        super.renderSection(section)
        // Clearing first stops rows from piling up when the same view renders another section.
        item_container.removeAllViews()
        section.itemModels.forEachIndexed { index, itemModel ->
            val view = (itemModel as? ItemModel)?.let {
                FeedLibrary.e.a().d()
                        .getView(context, it.itemViewType).apply {
                            setup(false)
                            // Even indices are white and odd ones grey; skipped entries still
                            // count, so if entry 1 is skipped, rows 0 and 2 are both white.
                            val rowColor = ResourcesCompat.getColor(resources, if (index%2 == 0) android.R.color.white else R.color.venue_table_grey_color, null)
                            setBackgroundColor(rowColor)
                            (this as? ItemView)?.render(itemModel, linkListener)
                        }
            }
            if (view != null) {
                item_container.addView(view)
            }
        }
    }

    // Supplies the table layout as this section's content.
    override fun getFrameLayoutContent() = R.layout.view_section_table
}
