/*
 * Mirrors LogLevel's entries one to one, in the same order.
 */
package com.ixsafen.blazesdk.app_configurations.models.logger

/** A log level as the app configuration names it. */
internal enum class LogLevelDTO {
    DEBUG,
    INFO,
    WARN,
    ERROR,
    CRITICAL,
}
