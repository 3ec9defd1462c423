/*
 * Describes a vertical video section set up by label filtering joined with a LogicalOperator, a
 * sort order, initial and load-more item counts and recommendation settings, passed to
 * SectionModel under MODULE_NAME with no items.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair

/**
 * Analytics is the only parameter with a default, so every other value must be supplied.
 */
class VerticalVideoWscSection(
    override val layout: OlySectionLayout,
    override val style: String,
    override val marginModel: TopBottomPair,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    override val title: String,
    val animatedThumbnail: Boolean,
    val orderType: SectionSortOrder,
    val initialItemCount: Int,
    val labels: List<String>,
    val labelLogic: LogicalOperator,
    val widgetId: String,
    val liveFirst: Boolean,
    val locale: String,
    val trackingId: String,
    val path: String,
    val loadMoreItemCount: Int,
    private val hasRecommendation: Boolean,
    val recommendationThreshold: Int
) : SectionModel(
    type = MODULE_NAME,
    layout = layout,
    style = style,
    title = title,
    marginModel = marginModel,
    analytics = analytics,
    items = emptyList()
) {

    /**
     * The recommendation flag is private, so callers can read it only through this function.
     */
    fun hasRecommendation(): Boolean = hasRecommendation

    companion object {
        const val MODULE_NAME = "VerticalVideoWSCModule"
    }
}
