/*
 * Models a clock section of link items with a subtitle. Type and layout are fixed here, while
 * style, margins, title and analytics come from the caller.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.LinkItem

/**
 * items is a plain parameter, not an override, so it reaches callers only through SectionModel.
 */
class OmegaClockSection(
    override val style: String,
    override val marginModel: TopBottomPair,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    override val title: String,
    val subtitle: String,
    items: List<LinkItem>
): SectionModel(
    type = OMEGA_CLOCK_MODULE,
    layout = OlySectionLayout.OmegaClockSectionLayout,
    style = style,
    title = title,
    marginModel = marginModel,
    items = items,
    analytics = analytics,
) {
    companion object {
        const val OMEGA_CLOCK_MODULE = "OmegaClockModule"
    }
}
