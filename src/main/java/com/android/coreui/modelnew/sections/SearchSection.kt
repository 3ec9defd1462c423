/*
 * Describes a search section of trending items that SectionModel always tags with the type
 * "SearchModule". Layout, style, title, margins, analytics and items are forwarded to the base
 * class unchanged.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.TrendingItemModel

/**
 * marginModel has no default here, so every caller must pass one.
 */
class SearchSection(
    override val layout: OlySectionLayout,
    override val style: String,
    override val marginModel: TopBottomPair,
    override val title: String,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    override val items: List<TrendingItemModel>,
) : SectionModel(
    type = SEARCH_MODULE,
    layout = layout,
    analytics = analytics,
    style = style,
    title = title,
    marginModel = marginModel,
    items = items,
) {

    companion object {
        const val SEARCH_MODULE = "SearchModule"
    }
}
