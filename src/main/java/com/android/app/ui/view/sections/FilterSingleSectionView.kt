/*
 * Renders one filter control whose look depends on whether section.filterValue is set. A non-null
 * value marks the underline and icon selected and tints the underline with the section's main
 * accent color. A null value leaves them unselected on cool grey. Taps go to linkListener, either
 * opening a picker through openDialog or, from a selected icon, sending a clear link.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.ext.createMain
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.view.items.ItemView
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.entity.r
import handroix.ext.b

class FilterSingleSectionView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        ItemView(context, attrs, defStyle) {

    // Date-range selection sections get a DATE_PICKER link, and every other section type gets a
    // FILTER_PICKER link; both are handled for the same section model.
    private fun openDialog(model: SectionModel) {
        when (model.type()) {
            TokyoSectionLayout.FILTER_DATE_RANGE_SELECTION -> linkListener.handleLink(model, r.j.createMain(TokyoLinkTemplate.DATE_PICKER))
            else -> linkListener.handleLink(model, r.j.createMain(TokyoLinkTemplate.FILTER_PICKER))
        }
    }

    override fun getFrameLayoutContent(): Int {
        return R.layout.view_section_filter_single
    }

    override fun renderSection(section: SectionModel) {
        super.renderSection(section)

        val filterApplied : String? = section.filterValue

        val underline = findViewById<View>(R.id.filter_title_underline).apply {
            isSelected = filterApplied != null
        }

        findViewById<TokyoTextView>(R.id.filter_title).apply {
            // A null filterLabel falls back to the section title.
            text = if(section.filterLabel != null) section.filterLabel else section.title()
        }

        val filterIcon = findViewById<AppCompatImageView>(R.id.filter_icon).apply {
            isSelected = filterApplied != null
        }

        if(filterApplied != null) {
            underline.setBackgroundCompat(section.style().mainAccentColor)
        } else {
            underline.setBackgroundCompat(R.color.cool_grey)
        }

        b {
            openDialog(section)
        }

        // A selected icon clears the active filter; otherwise it opens the picker
        filterIcon.b {
            // isSelected was set from filterApplied earlier in this render, so this branch follows
            // the filter state of the most recently rendered section.
            if (filterIcon.isSelected) {
                linkListener.handleLink(section, r.j.createMain(TokyoLinkTemplate.FILTER_SINGLE_CLEAR))
            } else {
                openDialog(section)
            }
        }
    }
}
