/*
 * Models a tab entry that carries only a link, a title and analytics, shown with the tab pager
 * layout.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * Unlike TrendingItemModel, analytics has no default here, so every caller must supply a map.
 */
class TabItemModel(
    override val link: LinkModel?,
    override val title: String,
    override val analytics: Map<String, AnalyticsEvent4>,
) : BaseItem(contentType = CONTENT_TYPE, layout = OlyItemLayout.TabPagerItem, link = link, title = title, analytics = analytics) {
    companion object {
        const val CONTENT_TYPE = "tab"
    }
}
