package com.ixsafen.blazesdk.app_configurations.models.configurations

/**
 * Represents a data class for holding app configuration data.
 *
 * This data class encapsulates various configuration parameters for the application,
 * such as analytics settings, likes thresholds, and feature toggles.
 *
 * @property analyticsBatchIntervalInSeconds The interval (in seconds) for batching analytics data.
 * @property analyticsMaxAllowedBatchSize The maximum allowed batch size for analytics data.
 * @property analyticsMinAllowedBatchSize The minimum allowed batch size for analytics data.
 * @property activitySyncTimeIntervalInSeconds The interval (in seconds) for activity synchronization.
 * @property activityFetchTimeIntervalInSeconds The interval (in seconds) for activity fetching.
 * @property allowActivitySync Whether activity sync is allowed.
 * @property activitySyncMinAllowedBatchSize The minimum allowed batch size for activity syncing.
 * @property disableAppActivityEvents Whether to disable collection of app activity events.
 * @property remoteWidgetConfigEnabled Whether remote widget configuration is enabled.
 * @property analyticsAddExtraInfo Whether to add extra info to analytics events.
 * @property closedCaptionsParserURL The URL for closed captions parser (can be null).
 * @property momentsLikesThreshold The threshold for moments likes.
 * @property storiesLikesThreshold The threshold for stories likes.
 * @property videosLikesThreshold The threshold for videos likes.
 * @property configRefetchIntervalInMilliSeconds The interval (in milliseconds) for refetching configuration (can be null).
 */
internal data class Configurations(
    val analyticsBatchIntervalInSeconds: String,
    val analyticsMaxAllowedBatchSize: String,
    val analyticsMinAllowedBatchSize: String,
    val activityFetchTimeIntervalInSeconds: String,
    val activitySyncMinAllowedBatchSize: String,
    val activitySyncTimeIntervalInSeconds: String,
    val allowActivitySync: Boolean,
    val disableAppActivityEvents: Boolean,
    val analyticsAddExtraInfo: Boolean,
    val closedCaptionsParserURL: String?,
    val remoteWidgetConfigEnabled: Boolean,
    val momentsLikesThreshold: Int,
    val storiesLikesThreshold: Int,
    val videosLikesThreshold: Int,
    val configRefetchIntervalInMilliSeconds: Long?,
)
