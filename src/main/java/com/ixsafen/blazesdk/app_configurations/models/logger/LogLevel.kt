/*
 * Severity follows declaration order, so comparing values (ordinal or compareTo) ranks them, e.g.
 * WARN < ERROR; moving an entry changes which logs pass every threshold.
 */
package com.ixsafen.blazesdk.app_configurations.models.logger

/** Log levels from the least to the most severe; a level passes a threshold at or below it. */
internal enum class LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
    CRITICAL;

    companion object {
        /** Threshold for collected logs when the configuration names none. */
        val DEFAULT = ERROR

        /** Threshold for logs sent at once, without waiting for a batch, when none is named. */
        val DEFAULT_IMMEDIATE = CRITICAL
    }
}
