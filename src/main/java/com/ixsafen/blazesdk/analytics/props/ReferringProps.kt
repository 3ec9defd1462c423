package com.ixsafen.blazesdk.analytics.props

/** Where the content of an event was opened from. */
data class ReferringProps(
    val origin_widget_id: String? = null,
    val origin_widget_type: String? = null,
    val origin_source: String? = null,
)
