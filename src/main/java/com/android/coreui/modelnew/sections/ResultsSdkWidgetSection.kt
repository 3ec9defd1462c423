/*
 * Models a widget section built from a FavoritesConfig and a polling time. The title, layout and
 * style are chosen by the caller, while the type is fixed and there are no items.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.model.FavoritesConfig
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair

/**
 * pollingTime has no default, so every caller must supply it; margins fall back to a
 * default-constructed TopBottomPair.
 */
class ResultsSdkWidgetSection(
    override val title: String,
    override val layout: OlySectionLayout,
    override val style: String,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    override val marginModel: TopBottomPair = TopBottomPair(),
    val widgetProperties: FavoritesConfig,
    val pollingTime: Int
) : SectionModel(
    type = WIDGET_SDK_MODULE,
    layout = layout,
    style = style,
    title = title,
    marginModel = marginModel,
    items = listOf(),
    analytics = analytics
) {
    companion object {
        const val WIDGET_SDK_MODULE = "ResultsSDKWidgetModule"
    }
}
