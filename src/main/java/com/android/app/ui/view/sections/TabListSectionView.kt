/*
 * Builds one tag view per section item, gives the current tab the coloured selected underline and
 * the others the unselected one, and sends tab selection through loadTabContent to the link
 * listener. Each render also requests the current tab's content unless the section already reports
 * it loaded.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.android.app.R
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.items.ItemView
import handroix.ext.b
import kotlinx.android.synthetic.main.view_section_tab_list.view.*
import kotlinx.android.synthetic.main.view_tag.view.*

class TabListSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ItemView(context, attrs, defStyleAttr) {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    // Does nothing when the tab has no main link.
    private fun loadTabContent(tabModelItem: ItemModel) {
        tabModelItem.mainLink?.let { link -> linkListener.handleLink(tabModelItem, link) }
    }

    override fun renderSection(section: SectionModel) {
        super.renderSection(section)

        // Cleared first so that re-rendering the same view does not append a duplicate set of
        // tabs.
        tab_container.removeAllViews()

        section.itemModels.forEach { tabModelItem ->
            val tagView = inflater.inflate(R.layout.view_tag, null)
            tagView.tag = tabModelItem.title()
            tagView.tag_title.text = tabModelItem.title()

            tagView.tag_underline_selected.setBackgroundColor(tabModelItem.style().menuIndicatorColor)
            tagView.tag_underline_selected.visibleIf(tabModelItem.isCurrent(), false)
            tagView.tag_underline_unselected.visibleIf(!tabModelItem.isCurrent(), false)

            tagView.b { loadTabContent(tabModelItem) }

            tab_container.addView(tagView)
        }

        // With no current item nothing is requested; if several are current, only the first one is
        // loaded.
        if (!section.tabContentLoaded)
            section.itemModels.firstOrNull { it.isCurrent() }?.let { loadTabContent(it) }
    }

    override fun getFrameLayoutContent() = R.layout.view_section_tab_list
}
