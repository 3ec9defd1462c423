/*
 * Models a full-screen slider section of OriginalItemModel items, fixing the superclass layout to
 * FullScreenSliderLayout with an empty title and default margins.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.OriginalItemModel

class FullScreenSliderSection(
    override val style: String,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    override val items: List<OriginalItemModel>,
    val sliderDelay: Long?
) : SectionModel(
    type = TYPE_NAME,
    layout = OlySectionLayout.FullScreenSliderLayout,
    analytics = analytics,
    style = style,
    title = "",
    marginModel = TopBottomPair(),
    items = items
) {

    companion object {
        const val TYPE_NAME = "FullScreenSliderModule"
    }
}
