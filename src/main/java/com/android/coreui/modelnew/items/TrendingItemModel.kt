/*
 * Models a trending search entry with a link, a title and optional analytics, using the trending
 * layout.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * Analytics defaults to an empty map when omitted. The layout and content type are fixed and are
 * not taken from callers.
 */
class TrendingItemModel(
    override val link: LinkModel?,
    override val title: String,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
) : BaseItem(contentType = CONTENT_TYPE, layout = OlyItemLayout.TrendingItem, link = link, title = title, analytics = analytics) {
    companion object {
        const val CONTENT_TYPE = "item-search:trending"
    }
}
