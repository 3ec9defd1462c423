/*
 * Models a section configured by a view string, advProperties and an optional DisciplineInfo
 * filter instead of items. Its title and item list are empty, and its layout is fixed.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ResultsAdvEntity
import com.android.coreui.model.DisciplineInfo
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair

/**
 * Only style and analytics reach SectionModel from the caller; view, advProperties and filter stay
 * on this class.
 */
class ResultsSdkSection(
    override val style: String,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    val view: String,
    val advProperties: ResultsAdvEntity,
    val filter: DisciplineInfo? = null
) : SectionModel(
    type = RESULTS_SDK_MODULE,
    layout = OlySectionLayout.ResultSdkSectionLayout,
    style = style,
    title = "",
    marginModel = TopBottomPair(),
    items = listOf(),
    analytics = analytics,
) {
    companion object {
        const val RESULTS_SDK_MODULE = "ResultsSDKModule"
    }
}
