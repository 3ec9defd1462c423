/*
 * Models a tab pager section whose tabs are TabItemModel entries. Type, style and an empty title
 * are fixed here, while layout, margins and analytics come from the caller.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.TabItemModel

/**
 * SectionModel is handed an empty list, while reads of items return this override, which itself
 * defaults to no tabs.
 */
class TabPagerSection(
    override val layout: OlySectionLayout,
    override val marginModel: TopBottomPair = TopBottomPair(),
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    override val items: List<TabItemModel> = listOf()
): SectionModel(
    type = TAB_PAGER_MODULE,
    layout = layout,
    style = "default",
    title = "",
    marginModel = marginModel,
    items = listOf(),
    analytics = analytics,
) {
    companion object {
        const val TAB_PAGER_MODULE = "TabPagerModule"
    }
}
