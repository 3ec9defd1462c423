/*
 * Models a keep-watching section of VodItemModel items; unlike the fixed-layout sections, every
 * superclass field except type comes from the caller.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.VodItemModel

class KeepWatchingSection(
    override val layout: OlySectionLayout,
    override val style: String,
    override val marginModel: TopBottomPair,
    override val title: String,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    override val items: List<VodItemModel>
) : SectionModel(
    type = TYPE_NAME,
    layout = layout,
    analytics = analytics,
    style = style,
    title = title,
    marginModel = marginModel,
    items = items
) {

    companion object {
        const val TYPE_NAME = "KeepWatchingModule"
    }
}
