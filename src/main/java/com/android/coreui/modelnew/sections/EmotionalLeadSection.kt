/*
 * Models an emotional lead section, fixing the superclass layout to EmotionalLeadContentLayout
 * with an empty title and default margins while forwarding style, analytics and items.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.BaseItem

class EmotionalLeadSection(
    override val style: String,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    val view: String,
    override val items: List<BaseItem>,
    val transitionDuration: Int?,
    val sectionOverlay: Float
) : SectionModel(
    type = TYPE_NAME,
    layout = OlySectionLayout.EmotionalLeadContentLayout,
    analytics = analytics,
    style = style,
    title = "",
    marginModel = TopBottomPair(),
    items = items
) {

    companion object {
        const val TYPE_NAME = "EmotionalLeadModule"
    }
}
