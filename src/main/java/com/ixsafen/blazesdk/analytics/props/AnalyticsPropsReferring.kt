package com.ixsafen.blazesdk.analytics.props

/** Where a player was opened from, as the player reports it: the widget (its id and layout) and its source. */
data class AnalyticsPropsReferring(
    val sourceId: String? = null,
    val widgetType: String? = null,
    val source: String? = null,
)
