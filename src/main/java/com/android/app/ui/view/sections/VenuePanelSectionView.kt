/*
 * Section view that shows a venue panel's title and subtitle from its SectionModel and forwards
 * the selector's callback to the link listener.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.util.AttributeSet

import com.android.app.R
import com.android.app.ui.ext.createMain
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.items.ItemView
import com.renrovo.android.feed.entity.r

import handroix.ext.b
import kotlinx.android.synthetic.main.view_section_venue_panel.*

class VenuePanelSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent(): Int = R.layout.view_section_venue_panel

    override fun renderSection(section: SectionModel) {
        super.renderSection(section)

        title_tv.text = section.title()
        subtitle_tv.text = section.subtitle()
        // The block given to b passes the whole section, not a single item, with a link made by
        // createMain using the DIALOG_VENUE_PANEL template, and it is set again on every render.
        item_selector.b {
            linkListener.handleLink(section, r.createMain(template = TokyoLinkTemplate.DIALOG_VENUE_PANEL))
        }

    }

}
