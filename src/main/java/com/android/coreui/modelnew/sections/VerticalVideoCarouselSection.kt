/*
 * Describes a carousel of vertical videos with type fixed to VerticalVideoCarouselModule and
 * layout fixed to ReelsSectionLayout. Style, title, margins, items and analytics go to
 * SectionModel.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.VodItemModel

/**
 * maxItems and isPersonalisation are kept here only and are not passed to SectionModel. Margins
 * default to a default-constructed TopBottomPair.
 */
class VerticalVideoCarouselSection(
    override val style: String,
    override val title: String,
    override val marginModel: TopBottomPair = TopBottomPair(),
    override val items: List<VodItemModel>,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    val maxItems: Int,
    val isPersonalisation: Boolean
) : SectionModel(
    type = VERTICAL_VIDEO_CAROUSEL_MODULE,
    layout = OlySectionLayout.ReelsSectionLayout,
    analytics = analytics,
    style = style,
    title = title,
    marginModel = marginModel,
    items = items
) {
    companion object {
        const val VERTICAL_VIDEO_CAROUSEL_MODULE = "VerticalVideoCarouselModule"
    }
}
