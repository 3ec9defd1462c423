/*
 * Each constant needs a branch in AppConfigManager.fetchConfigs, whose when must cover every
 * value.
 */
package com.ixsafen.blazesdk.app_configurations.models

/**
 * A section of the app configuration that can be fetched again on its own, after the first full
 * fetch (the logger settings, refreshed each time the app resumes).
 */
internal enum class AppConfigurationType {
    LOGGER_CONFIGURATIONS,
}
