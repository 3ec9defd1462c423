/*
 * Latency probe timing settings in milliseconds, read from JSON by a generated Moshi adapter that
 * keeps the defaults when a field is absent.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatencyProbe(
    val callTimeoutMilliseconds: Long = 500,
    val timeBetweenCallsMilliseconds: Long = 1_000,
    val timeBetweenBurstsMilliseconds: Long = 5_000,
)
