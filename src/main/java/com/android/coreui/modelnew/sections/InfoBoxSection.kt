/*
 * Models an info box section placed by positionIndex, forwarding the caller's layout, style and
 * analytics to PositionedSection under the InfoBoxModule type.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.items.InfoboxItem

class InfoBoxSection(
    override val style: String,
    override val layout: OlySectionLayout,
    override val items: List<InfoboxItem>,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    override val positionIndex: Int
) : PositionedSection(
    layout = layout,
    type = TYPE_NAME,
    analytics = analytics,
    style = style,
    items = emptyList(),
    positionIndex = positionIndex
) {
    companion object {
        /**
         * Passed to PositionedSection as type for every instance.
         */
        const val TYPE_NAME = "InfoBoxModule"
    }
}
