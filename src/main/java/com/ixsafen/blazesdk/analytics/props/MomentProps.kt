package com.ixsafen.blazesdk.analytics.props

/** The moment an event is about, and how far it was watched. */
data class MomentProps(
    val moment_id: String? = null,
    val moment_duration: Double? = null,
    val moment_duration_viewed_percent: Double? = null,
    val loop_number: Int? = null,
    val moment_index: Int? = null,
    val total_moments_count: Int? = null,
)
