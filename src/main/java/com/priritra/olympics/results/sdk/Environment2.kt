/*
 * Lists the backend environments the SDK can target. Each constant carries a human-readable label
 * for display. A mock flag separates the three local mock setups from the real servers, and URL
 * builders use that flag to choose which API paths to build.
 */
package com.priritra.olympics.results.sdk

/**
 * The environments that can be loaded.
 *
 * @suppress
 */
enum class Environment2 {
    DEVELOPMENT,
    INTEGRATION,
    STAGING,
    PRODUCTION,
    INTEGRATION_CDN,
    PRODUCTION_CDN,
    STAGING_CDN,
    EPHEMERAL,
    MOCK_SUMMER,
    MOCK_WINTER,
    MOCK_404,
    ;
    val displayName: String
        get() = when (this) {
            DEVELOPMENT -> "Development"
            INTEGRATION -> "Integration"
            STAGING -> "Staging"
            PRODUCTION -> "Production"
            INTEGRATION_CDN -> "Integration (CDN)"
            PRODUCTION_CDN -> "Production (CDN)"
            STAGING_CDN -> "Staging (CDN)"
            EPHEMERAL -> "Ephemeral"
            MOCK_SUMMER -> "Mock Summer"
            MOCK_WINTER -> "Mock Winter"
            MOCK_404 -> "Mock no data (404)"
        }
    /**
     * True only for MOCK_SUMMER, MOCK_WINTER and MOCK_404. getLocalizedApiUrl uses this to put the
     * language in the path instead of the versioned API path.
     */
    val isMock: Boolean
        get() = this in listOf(MOCK_SUMMER, MOCK_WINTER, MOCK_404)
}
