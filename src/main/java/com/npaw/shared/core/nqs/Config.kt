/*
 * Holds the NQS host, token and timings in seconds; multiplying by 1000L gives Long milliseconds,
 * so pingTime 5 becomes 5000.
 */
package com.npaw.shared.core.nqs

/**
 * NQS Configuration
 */
open class Config(
    open val host: String = "",
    open val token: String? = null,

    // Timings (units: SECONDS)
    open val pingTime: Int = 5,
    open val beatTime: Int = 30,
    open val sessionTime: Int = 120,
) {
    val beatTimeMS: Long get() = beatTime * 1000L
    val pingTimeMS: Long get() = pingTime * 1000L
}
