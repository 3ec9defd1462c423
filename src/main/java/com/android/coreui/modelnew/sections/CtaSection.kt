/*
 * Builds a section of CTA items whose type is always CTAModule and whose title is always empty,
 * leaving layout, style, margins and items to the caller.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.CtaItemModel

class CtaSection(
    override val layout: OlySectionLayout,
    override val style: String,
    override val marginModel: TopBottomPair,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    override val items: List<CtaItemModel>
) : SectionModel(
    type = CTA_MODULE,
    layout = layout,
    analytics = analytics,
    style = style,
    title = "",
    marginModel = marginModel,
    items = items
) {
    /**
     * Type string the constructor hands to SectionModel.
     */
    companion object {
        const val CTA_MODULE = "CTAModule"
    }
}
