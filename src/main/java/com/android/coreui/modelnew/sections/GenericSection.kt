/*
 * Wraps a type string chosen by the caller in a SectionModel with empty style and title, default
 * margins and no items.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair

/**
 * Only type, layout and analytics vary between instances.
 */
class GenericSection(
    override val type: String,
    override val layout: OlySectionLayout,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
) : SectionModel(
    type = type,
    layout = layout,
    analytics = analytics,
    style = "",
    title = "",
    marginModel = TopBottomPair(),
    items = emptyList()
)
