/*
 * Section model whose type is always TYPE_NAME. It forwards layout, margins, analytics, items and
 * title to ModuleSection and keeps key, link and image for itself. Margins default to a default
 * TopBottomPair, analytics to an empty map and items to an empty list.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.MrhItem

/**
 * Style is always "default"; key and image are required, and link defaults to null. As a data
 * class, equality compares the constructor fields.
 */
data class MRHSection(
    override val layout: OlySectionLayout,
    override val marginModel: TopBottomPair = TopBottomPair(),
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    override val items: List<MrhItem> = emptyList(),
    override val title: String,
    val key: String,
    val link: LinkModel? = null,
    val image: ConfigurableImageUrl
) : ModuleSection(
    type = TYPE_NAME,
    layout = layout,
    style = "default",
    title = title,
    marginModel = marginModel,
    items = items,
    analytics = analytics
) {
    /**
     * The companion holds the constant, so TYPE_NAME can be read without an instance.
     */
    companion object {
        /**
         * Type identifier for this section; keep it unique among sections.
         */
        const val TYPE_NAME = "MRHModule"
    }
}
