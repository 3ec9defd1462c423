/*
 * Timing settings for latency probing in milliseconds, with defaults used when values are absent.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatencyProbeSettings(
    val callTimeoutMilliseconds: Long = 500,
    val timeBetweenCallsMilliseconds: Long = 1_000,
    val timeBetweenBurstsMilliseconds: Long = 5_000,
    val chunkExpirationProbingMs: Int? = null,
)
