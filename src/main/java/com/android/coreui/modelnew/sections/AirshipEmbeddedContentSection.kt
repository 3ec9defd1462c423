/*
 * Describes a section of embedded content identified by view and embeddedId. Its layout is always
 * AirshipEmbeddedContentLayout, with default margins, an empty title and no items, so callers
 * choose only style and analytics.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair

class AirshipEmbeddedContentSection(
    override val style: String,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    val view: String,
    val embeddedId: String,
) : SectionModel(
    type = AIRSHIP_EMBEDDED_CONTENT_MODULE,
    layout = OlySectionLayout.AirshipEmbeddedContentLayout,
    analytics = analytics,
    style = style,
    marginModel = TopBottomPair(),
    title = "",
    items = emptyList()
) {
    companion object {
        /**
         * Every instance passes this constant to SectionModel as its type.
         */
        const val AIRSHIP_EMBEDDED_CONTENT_MODULE = "AirshipEmbeddedContentModule"
    }
}
