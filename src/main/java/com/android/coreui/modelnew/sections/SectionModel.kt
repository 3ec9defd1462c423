/*
 * Sealed base for screen sections: each subclass passes its type string, layout, items and
 * presentation settings up through the constructor. The base derives from those values a display
 * name, a last-item check and whether the section gets padding.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.SectionPosition
import com.android.coreui.model.SponsorModel
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.BaseItem

sealed class SectionModel(open val type: String,
                          open val layout: OlySectionLayout,
                          open val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
                          open val style: String,
                          open val title: String,
                          open val marginModel: TopBottomPair,
                          open val items: List<BaseItem>,
                          open val position: SectionPosition = SectionPosition.DefaultPosition,
                          open val stamp: ConfigurableImageUrl? = null,
                          open val sponsor: SponsorModel? = null,
                          open val hideUnselectedLabels: Boolean = false,
                          open val titleNeedVerticalPadding: Boolean = false) {


    val displayName: String
        get() {
            val builder = StringBuilder()
            builder.append(type)
            // The layout suffix is skipped for the default layout or when it repeats the type; for
            // example, type "A" with layout value "B" gives "A:B", while layout value "A" gives
            // just "A".
            if (layout != OlySectionLayout.DefaultSectionLayout && layout.value != type) {
                builder.append(":")
                builder.append(layout.value)
            }
            return builder.toString()
        }

    val isCollapsed: Boolean
        get() {
            // Not open, so no section can report itself collapsed.
            return false
        }

    fun isLastIndex(index: Int): Boolean {
        // With an empty list this compares against -1, so no valid index matches.
        return index == items.size - 1
    }

    open fun hasPadding(): Boolean {
        // Only the three menu list layouts drop padding; subclasses may override this.
        return when (layout) {
            OlySectionLayout.MenuListSectionLayout,
            OlySectionLayout.MenuListSectionNoPaddingLayout,
            OlySectionLayout.MenuFavListSectionLayout -> false
            else -> true
        }
    }
}
