/*
 * Describes a section of link items that SectionModel always tags with the type
 * "ActionCollectionModule". Layout, style, title, margins, analytics and items are forwarded to
 * the base class, while columns is kept only on this subclass.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.LinkItem

class ActionCollectionSection(
    override val layout: OlySectionLayout,
    override val style: String,
    override val title: String,
    override val marginModel: TopBottomPair = TopBottomPair(),
    override val items: List<LinkItem>,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    val columns: Int,
) : SectionModel(
    type = ACTION_COLLECTION_MODULE,
    layout = layout,
    analytics = analytics,
    style = style,
    title = title,
    marginModel = marginModel,
    items = items,
) {

    companion object {
        /**
         * Every instance passes this constant to SectionModel as its type.
         */
        const val ACTION_COLLECTION_MODULE = "ActionCollectionModule"
    }
}
