/*
 * Describes a section showing one button: the caller supplies layout, style, margins and position,
 * while SectionModel gets MODULE_NAME as type, a blank title and no items.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.model.SectionPosition
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.LinkItem

/**
 * The button is held only in buttonItem, outside the base items list.
 */
class ButtonSection(
    override val layout: OlySectionLayout,
    override val style: String,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    override val marginModel: TopBottomPair,
    override val position: SectionPosition,
    val buttonItem: LinkItem
) : SectionModel(
    type = MODULE_NAME,
    layout = layout,
    style = style,
    title = "",
    marginModel = marginModel,
    analytics = analytics,
    position = position,
    items = emptyList()
) {

    companion object {
        const val MODULE_NAME = "ButtonModule"
    }
}
