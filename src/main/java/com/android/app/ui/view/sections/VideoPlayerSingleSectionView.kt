/*
 * Shows a single video section built from the section's first item: its category, title, date and
 * a description styled with the item's subtitle accent colour and white links. If the section has
 * no items, these views are left as they were, but the expand button is still wired. The button
 * toggles the description and turns its icon to match.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.android.app.R
import com.android.app.ui.ext.styleLink
import com.android.app.ui.ext.toggleVisibility
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.items.ItemView
import handroix.ext.a
import kotlinx.android.synthetic.main.view_section_video_player_single.*

class VideoPlayerSingleSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent() = R.layout.view_section_video_player_single

    override fun renderSection(section: SectionModel) {
        super.renderSection(section)

        // Items after the first are ignored.
        section.itemModels.firstOrNull()?.let { itemModel ->
            category_tv.text = itemModel.category()
            title_tv.text = itemModel.title()
            date_tv.text = itemModel.formattedDate(true)
            description_tv.apply {
                val subtitleColor = ContextCompat.getColor(context, itemModel.style().subtitleAccentColor)
                val linkColor = ContextCompat.getColor(context, R.color.white)
                this.styleLink(itemModel.description(), subtitleColor, linkColor, analyticsManager, itemModel.entity.b())
            }
        }

        expand_btn.a(0L) {
            description_tv.toggleVisibility(gone = false)
            // Visibility is read after the toggle, so the button turns to 180 degrees while the
            // description is visible and back to 0 when it is not.
            expand_btn.rotation = if (description_tv.visibility == View.VISIBLE) 180f else 0f
        }
    }
}
