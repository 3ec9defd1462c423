/*
 * Holds the connect, read and decision-wait timeouts in milliseconds; the decision wait uses the
 * JSON key apiWaitTimeMilliseconds.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CdnTimeoutSettings(
        val connectTimeoutMilliseconds: Int = 10_000,
        val readTimeoutMilliseconds: Int = 5_000,
        @Json(name = "apiWaitTimeMilliseconds")
        val decisionCallWaitTime: Long = 30_000
)
