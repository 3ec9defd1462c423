/*
 * Holds diagnostic switches that are all off by default, plus a report trigger timeout read from
 * the JSON key timeout, which defaults to 5 * 60 * 1000 = 300000 ms.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("MagicNumber") 
@JsonClass(generateAdapter = true)
data class DiagnosticConfigSettings(
    val balancerEnabled: Boolean = false,
    val videoAnalyticsEnabled: Boolean = false,
    val adAnalyticsEnabled: Boolean = false,
    val appAnalyticsEnabled: Boolean = false,
    @Json(name = "timeout")
    val reportTriggerTimeoutMilliseconds: Long = 5 * 60 * 1000,
)
