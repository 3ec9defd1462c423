/*
 * Gson fills these classes from the configuration JSON by their SerializedName keys, so
 * universalLinks lands in universalLinksConfiguration. The nested DTOs cover the general settings,
 * the recommendation switches and the logger batching with its ignore rules. @Keep stops shrinking
 * from renaming the fields that reflection reads. Because every parameter has a default, Kotlin
 * emits a no-argument constructor, so a key absent from the JSON keeps its default value.
 */
package com.ixsafen.blazesdk.app_configurations.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixsafen.blazesdk.app_configurations.models.ads.AdsConfigurationsDto
import com.ixsafen.blazesdk.app_configurations.models.experiments.ExperimentDto
import com.ixsafen.blazesdk.app_configurations.models.logger.LogLevelDTO
import com.ixsafen.blazesdk.app_configurations.models.universal_links.UniversalLinksConfigurationDto

/**
 * The app configuration as the SDK's API sends it (`AppConfigurations`); every field may be
 * missing, and the defaults are applied when it is mapped.
 */
@Keep
internal data class AppConfigurationsDto @Keep @JvmOverloads constructor(
    @SerializedName("configurations")
    val configurations: ConfigurationsDto = ConfigurationsDto(),
    @SerializedName("platformConfigurations")
    val platformConfigurations: Map<String, Any?>? = null,
    @SerializedName("adsConfigurations")
    val adsConfigurations: List<AdsConfigurationsDto> = emptyList(),
    @SerializedName("universalLinks")
    val universalLinksConfiguration: UniversalLinksConfigurationDto? = null,
    @SerializedName("recommendationsConfigurations")
    val recommendationsConfigurations: RecommendationsConfigurationsDto? = null,
    @SerializedName("experiments")
    val experiments: List<ExperimentDto>? = null,
    @SerializedName("loggerConfigurations")
    val loggerConfigurations: LoggerConfigurationsDto? = null,
) {
    /**
     * Numbers arrive as strings and are parsed where they are read; BulkSyncSettings turns the
     * three analytics values into numbers and falls back to defaults on bad text.
     */
    @Keep
    internal data class ConfigurationsDto @Keep @JvmOverloads constructor(
        val analyticsBatchIntervalInSeconds: String? = null,
        val analyticsMaxAllowedBatchSize: String? = null,
        val analyticsMinAllowedBatchSize: String? = null,
        val activityFetchTimeIntervalInSeconds: String? = null,
        val activitySyncMinAllowedBatchSize: String? = null,
        val activitySyncTimeIntervalInSeconds: String? = null,
        val allowActivitySync: Boolean? = null,
        val disableAppActivityEvents: Boolean? = null,
        val analyticsAddEntitiesInfo: Boolean? = null,
        val closedCaptionsParserURL: String? = null,
        val remoteWidgetConfigEnabled: Boolean? = null,
        val momentsLikesThreshold: String? = null,
        val storiesLikesThreshold: String? = null,
        val videosLikesThreshold: String? = null,
        val configRefetchIntervalInMinutes: String? = null,
    )

    /**
     * AppConfigurations holds a non-null RecommendationsConfigurations even when this section is
     * missing.
     */
    @Keep
    internal data class RecommendationsConfigurationsDto @Keep @JvmOverloads constructor(
        val supportForYou: Boolean? = null,
        val supportTrending: Boolean? = null,
        val supportMoreLike: Boolean? = null,
        val enableForYouContentPreparation: Boolean? = null,
        val enableTrendingContentPreparation: Boolean? = null,
    )

    /**
     * The batch sizes and interval are strings, like the analytics settings; ignoredLogs holds
     * IgnoredLogDto rules.
     */
    @Keep
    internal data class LoggerConfigurationsDto @Keep @JvmOverloads constructor(
        val isEnabled: Boolean? = null,
        val loggerBatchIntervalInSeconds: String? = null,
        val loggerMaxAllowedBatchSize: String? = null,
        val loggerMinAllowedBatchSize: String? = null,
        val logLevel: LogLevelDTO? = null,
        val immediateLogLevel: LogLevelDTO? = null,
        val ignoredLogs: List<IgnoredLogDto>? = null,
    )

    /**
     * Each rule names a log by logIdentifier and sdkType, with version bounds in applyFromVersion
     * and applyBelowVersion and an explicit version list; any of them may be absent.
     */
    @Keep
    internal data class IgnoredLogDto @Keep @JvmOverloads constructor(
        val logIdentifier: String? = null,
        val sdkType: String? = null,
        val applyFromVersion: String? = null,
        val applyBelowVersion: String? = null,
        val applySpecificVersions: List<String>? = null,
    )
}
