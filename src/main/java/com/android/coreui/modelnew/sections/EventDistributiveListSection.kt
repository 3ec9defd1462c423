/*
 * Describes a list section whose items can be paged and filtered through optional URLs, handing
 * all shared fields straight to ModuleSection.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.BaseItem

/**
 * Unlike most sibling sections, the type string is passed in by the caller rather than fixed here,
 * and each URL defaults to null when absent.
 */
class EventDistributiveListSection(
    override val type: String,
    override val layout: OlySectionLayout,
    override val style: String,
    override val title: String,
    override val marginModel: TopBottomPair,
    override val items: List<BaseItem>,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    val nextUrl: String? = null,
    val previousUrl: String? = null,
    val filterUrl: String? = null) : ModuleSection(
    type, layout, style, title, marginModel, items, analytics
) {
    companion object {
        const val EVENT_DISTRIBUTIVE_LIST_MODULE = "EventDistributiveListModule"
    }
}
