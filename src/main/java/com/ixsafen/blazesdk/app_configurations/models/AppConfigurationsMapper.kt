/*
 * Converts the raw configuration DTO received by the SDK into its internal AppConfigurations
 * model, filling gaps with fixed defaults. Each DTO section is mapped on its own into a local
 * value, and the return statement then assembles them. Several optional sections stay null when
 * absent. Recommendations always get a non-null value, and unparseable numeric strings fall back
 * to their defaults instead of failing.
 */
package com.ixsafen.blazesdk.app_configurations.models

import com.ixsafen.blazesdk.app_configurations.models.ads.parseAdsConfigurations
import com.ixsafen.blazesdk.app_configurations.models.configurations.Configurations
import com.ixsafen.blazesdk.app_configurations.models.experiments.Experiment
import com.ixsafen.blazesdk.app_configurations.models.logger.IgnoredLogItem
import com.ixsafen.blazesdk.app_configurations.models.logger.LogLevel
import com.ixsafen.blazesdk.app_configurations.models.logger.LoggerConfig
import com.ixsafen.blazesdk.app_configurations.models.recommendations.RecommendationsConfigurations
import com.ixsafen.blazesdk.app_configurations.models.universal_links.SharingCopy
import com.ixsafen.blazesdk.app_configurations.models.universal_links.SharingPath
import com.ixsafen.blazesdk.app_configurations.models.universal_links.UniversalLinksConfiguration
import com.ixsafen.blazesdk.app_configurations.models.logger.LogLevelDTO

/**
 * Pure mapping with no shared state; it reads only the receiver and its nested DTOs.
 */
internal fun AppConfigurationsDto.toAppConfigurationsModel(): AppConfigurations {
    // Batch and interval fields stay strings, with string defaults. Only the like thresholds and
    // the refetch interval are parsed, and non-numeric text is treated like a missing value. For
    // example, "15" gives 15 * 60000 = 900000 ms, while null or "abc" gives 60 * 60000 = 3600000
    // ms.
    val configurations = Configurations(
        analyticsBatchIntervalInSeconds = this.configurations.analyticsBatchIntervalInSeconds ?: "4",
        analyticsMaxAllowedBatchSize = this.configurations.analyticsMaxAllowedBatchSize ?: "80",
        analyticsMinAllowedBatchSize = this.configurations.analyticsMinAllowedBatchSize ?: "4",
        activityFetchTimeIntervalInSeconds = this.configurations.activityFetchTimeIntervalInSeconds ?: "300",
        activitySyncMinAllowedBatchSize = this.configurations.activitySyncMinAllowedBatchSize ?: "10",
        activitySyncTimeIntervalInSeconds = this.configurations.activitySyncTimeIntervalInSeconds ?: "20",
        allowActivitySync = this.configurations.allowActivitySync ?: false,
        disableAppActivityEvents = this.configurations.disableAppActivityEvents ?: false,
        analyticsAddExtraInfo = this.configurations.analyticsAddEntitiesInfo ?: false,
        closedCaptionsParserURL = this.configurations.closedCaptionsParserURL,
        remoteWidgetConfigEnabled = this.configurations.remoteWidgetConfigEnabled ?: false,
        momentsLikesThreshold = this.configurations.momentsLikesThreshold?.toIntOrNull() ?: 0,
        storiesLikesThreshold = this.configurations.storiesLikesThreshold?.toIntOrNull() ?: 0,
        videosLikesThreshold = this.configurations.videosLikesThreshold?.toIntOrNull() ?: 0,
        // minutes converted to milliseconds
        configRefetchIntervalInMilliSeconds = (this.configurations.configRefetchIntervalInMinutes?.toLongOrNull() ?: 60) * 60000,
    )

    // Passed through unchanged, with no defaulting.
    val platformConfigurations = this.platformConfigurations

    // Ads parsing is delegated to the parseAdsConfigurations extension imported from the ads
    // package.
    val adsConfigurations = this.adsConfigurations.parseAdsConfigurations()

    // The result is null when the whole section is missing. sharingCopy and sharingPath also stay
    // null when absent, so defaults apply only to fields inside a present object. Missing copy
    // text becomes an empty string, missing path segments become "stories", "moments" and
    // "videos", and null entries are dropped from validProtocols.
    val universalLinksConfig = this.universalLinksConfiguration?.let {
        UniversalLinksConfiguration(
            sharingCopy = it.sharingCopy?.let { sharingCopy ->
                SharingCopy(
                    story = sharingCopy.story ?: "",
                    moment = sharingCopy.moment ?: "",
                    video = sharingCopy.video ?: "",
                )
            },
            sharingPath = it.sharingPath?.let { path ->
                SharingPath(
                    story = path.story ?: "stories",
                    moment = path.moment ?: "moments",
                    video = path.video ?: "videos",
                )
            },
            shareDomain = it.shareDomain ?: "",
            shareProtocol = it.shareProtocol ?: "",
            validProtocols = it.validProtocols?.filterNotNull() ?: emptyList(),
        )
    }

    // A missing section and a section with missing fields end up with the same values. Every flag
    // defaults to false except enableTrendingContentPreparation, which defaults to true.
    val recommendationsConfigurations =
        this.recommendationsConfigurations?.let {
            RecommendationsConfigurations(
                supportForYou = it.supportForYou ?: false,
                supportTrending = it.supportTrending ?: false,
                supportMoreLike = it.supportMoreLike ?: false,
                enableForYouContentPreparation = it.enableForYouContentPreparation ?: false,
                enableTrendingContentPreparation = it.enableTrendingContentPreparation ?: true,
            )
        } ?: RecommendationsConfigurations(
            supportForYou = false,
            supportTrending = false,
            supportMoreLike = false,
            enableForYouContentPreparation = false,
            enableTrendingContentPreparation = true,
        )

    // A missing list stays null rather than becoming empty. Each entry is copied field by field.
    val experiments = this.experiments?.map { experiment ->
        Experiment(
            id = experiment.id,
            type = experiment.type,
            variants = experiment.variants,
        )
    }

    // The logger config is null when the section is missing. Batch values parse with fallbacks of
    // 30, 80 and 1, so "abc" for the interval yields 30.
    val loggerConfig = this.loggerConfigurations?.let { dto ->
        LoggerConfig(
            isEnabled = dto.isEnabled ?: false,
            loggerBatchIntervalInSeconds = dto.loggerBatchIntervalInSeconds?.toIntOrNull() ?: 30,
            loggerMaxAllowedBatchSize = dto.loggerMaxAllowedBatchSize?.toIntOrNull() ?: 80,
            loggerMinAllowedBatchSize = dto.loggerMinAllowedBatchSize?.toIntOrNull() ?: 1,
            logLevel = dto.logLevel?.let { level ->
                when (level) {
                    // The when is used as an expression, so it must cover every LogLevelDTO
                    // constant. Adding a constant to LogLevelDTO without a branch here will not
                    // compile.
                    LogLevelDTO.DEBUG -> LogLevel.DEBUG
                    LogLevelDTO.INFO -> LogLevel.INFO
                    LogLevelDTO.WARN -> LogLevel.WARN
                    LogLevelDTO.ERROR -> LogLevel.ERROR
                    LogLevelDTO.CRITICAL -> LogLevel.CRITICAL
                }
            } ?: LogLevel.DEFAULT,
            immediateLogLevel = dto.immediateLogLevel?.let { level ->
                when (level) {
                    // Same mapping as logLevel; only the fallback for a null level differs.
                    LogLevelDTO.DEBUG -> LogLevel.DEBUG
                    LogLevelDTO.INFO -> LogLevel.INFO
                    LogLevelDTO.WARN -> LogLevel.WARN
                    LogLevelDTO.ERROR -> LogLevel.ERROR
                    LogLevelDTO.CRITICAL -> LogLevel.CRITICAL
                }
            } ?: LogLevel.DEFAULT_IMMEDIATE,
            ignoredLogs = dto.ignoredLogs?.mapNotNull { ignoredLogDTO ->
                val logIdentifier = ignoredLogDTO.logIdentifier
                val sdkType = ignoredLogDTO.sdkType
                // Entries missing either logIdentifier or sdkType are silently dropped. Version
                // bounds pass through even when null. A present but empty list stays empty,
                // because only a null list falls back to DEFAULT_IGNORED_LOGS.
                if (logIdentifier != null && sdkType != null) {
                    IgnoredLogItem(
                        logIdentifier = logIdentifier,
                        sdkType = sdkType,
                        applyFromVersion = ignoredLogDTO.applyFromVersion,
                        applyBelowVersion = ignoredLogDTO.applyBelowVersion,
                        applySpecificVersions = ignoredLogDTO.applySpecificVersions,
                    )
                } else {
                    null
                }
            } ?: IgnoredLogItem.DEFAULT_IGNORED_LOGS,
        )
    }

    // The result combines the values mapped above, so nullability of each section follows the
    // rules of its own block.
    return AppConfigurations(
        configurations = configurations,
        platformConfigurations = platformConfigurations,
        adsConfigurations = adsConfigurations,
        universalLinksConfiguration = universalLinksConfig,
        recommendationsConfigurations = recommendationsConfigurations,
        experiments = experiments,
        loggerConfig = loggerConfig,
    )
}
