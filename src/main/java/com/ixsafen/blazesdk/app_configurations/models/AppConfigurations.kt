package com.ixsafen.blazesdk.app_configurations.models

import com.ixsafen.blazesdk.app_configurations.models.ads.AdsConfiguration
import com.ixsafen.blazesdk.app_configurations.models.configurations.Configurations
import com.ixsafen.blazesdk.app_configurations.models.experiments.Experiment
import com.ixsafen.blazesdk.app_configurations.models.logger.LoggerConfig
import com.ixsafen.blazesdk.app_configurations.models.recommendations.RecommendationsConfigurations
import com.ixsafen.blazesdk.app_configurations.models.universal_links.UniversalLinksConfiguration

/**
 * The app configuration as the SDK uses it, mapped from [AppConfigurationsDto] by
 * toAppConfigurationsModel; sections the server left out are null, except recommendations.
 */
internal data class AppConfigurations(
    @JvmField val configurations: Configurations,
    val platformConfigurations: Map<String, Any?>?,
    val adsConfigurations: AdsConfiguration,
    val universalLinksConfiguration: UniversalLinksConfiguration?,
    val recommendationsConfigurations: RecommendationsConfigurations,
    val experiments: List<Experiment>?,
    val loggerConfig: LoggerConfig?,
)
