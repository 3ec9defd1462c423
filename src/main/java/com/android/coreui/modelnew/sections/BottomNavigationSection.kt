/*
 * Describes a bottom navigation section whose superclass fields are fixed: default layout, empty
 * title and bottom position, with the type taken from TYPE_NAME.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.model.SectionPosition
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.LinkItem

@Deprecated("Remove when api will be aligned")
class BottomNavigationSection(
    override val style: String = "default",
    override val marginModel: TopBottomPair = TopBottomPair(),
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    override val items: List<LinkItem> = emptyList()
) : SectionModel(
    type = TYPE_NAME,
    layout = OlySectionLayout.DefaultSectionLayout,
    analytics = analytics,
    style = style,
    title = "",
    marginModel = marginModel,
    items = emptyList(),
    position = SectionPosition.BottomPosition
) {
    companion object {
        /**
         * Passed to the superclass as type, identifying this section kind.
         */
        const val TYPE_NAME = "BottomNavigationModule"
    }
}
