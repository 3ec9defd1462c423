/*
 * A thin suspend wrapper that returns whatever AppConfigManager.fetchAppConfig returns.
 */
package com.ixsafen.blazesdk.initialization

import com.ixsafen.blazesdk.app_configurations.AppConfigManager

/**
 * Fetches application configuration using [AppConfigManager.fetchAppConfig].
 */
internal object ConfigFetchLambda {
    suspend operator fun invoke() = AppConfigManager.fetchAppConfig()
}
