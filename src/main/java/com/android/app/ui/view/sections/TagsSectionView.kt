/*
 * Shows a titled row of tags with one inflated view per section item. Every tag's selected
 * underline is visible and coloured from the section style rather than from the item's own style.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.android.app.R
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.items.ItemView
import handroix.ext.b
import kotlinx.android.synthetic.main.view_section_stories_paragraph_tags.view.*
import kotlinx.android.synthetic.main.view_tag.view.*

class TagsSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ItemView(context, attrs, defStyleAttr) {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun renderSection(section: SectionModel) {
        super.renderSection(section)
        tags_title.text = section.entity.D()
        // Emptied before adding, so rendering the same view twice still leaves exactly one tag per
        // item.
        tag_container.removeAllViews()
        section.itemModels.forEach { tabModelItem ->
            val tagView = inflater.inflate(R.layout.view_tag, null)
            tagView.tag_title.text = tabModelItem.title()

            tagView.tag_underline_selected.setBackgroundColor(section.style().menuIndicatorColor)
            // Unlike the tab list, every tag shows the selected underline, and the unselected
            // underline is left as inflated.
            tagView.tag_underline_selected.visibleIf(true)

            // Items without a main link still get a tag view, but no lambda is attached to it.
            tabModelItem.mainLink?.let { link -> tagView.b { linkListener.handleLink(tabModelItem, link) } }

            tag_container.addView(tagView)
        }
    }

    override fun getFrameLayoutContent() = R.layout.view_section_stories_paragraph_tags
}
