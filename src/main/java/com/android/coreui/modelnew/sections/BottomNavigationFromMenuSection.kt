/*
 * Describes a bottom navigation section built from menu items, handing SectionModel a fixed bottom
 * position, the default layout, a blank title and MODULE_NAME as its type.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.model.SectionPosition
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.BottomNavItemModel

/**
 * The items property overrides the base one and returns the list given here, while the base
 * constructor is handed an empty list instead.
 */
class BottomNavigationFromMenuSection(
    override val style: String = "default",
    override val marginModel: TopBottomPair = TopBottomPair(),
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    override val items: List<BottomNavItemModel> = emptyList(),
    override val hideUnselectedLabels: Boolean = false,
) : SectionModel(
    type = MODULE_NAME,
    layout = OlySectionLayout.DefaultSectionLayout,
    style = style,
    title = "",
    marginModel = marginModel,
    analytics = analytics,
    items = emptyList(),
    position = SectionPosition.BottomPosition,
    hideUnselectedLabels = hideUnselectedLabels
) {

    companion object {
        const val MODULE_NAME = "BottomNavigationFromMenuModule"
    }
}
