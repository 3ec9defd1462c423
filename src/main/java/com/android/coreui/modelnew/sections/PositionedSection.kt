/*
 * Sealed base for sections that carry a position index. Subclasses must sit in this package and
 * module, and each gets an empty title and default margins.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.BaseItem

/**
 * SectionModel receives an empty list, but reads of items go to this override.
 */
sealed class PositionedSection(
    override val type: String,
    override val style: String,
    override val layout: OlySectionLayout,
    override val items: List<BaseItem>,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    open val positionIndex: Int
): SectionModel(
    type = type,
    layout = layout,
    style = style,
    title = "",
    marginModel = TopBottomPair(),
    items = listOf(),
    analytics = analytics,
)
