package com.ixsafen.blazesdk.app_configurations.models.logger

/** The SDK's remote logging settings from the app configuration. */
internal data class LoggerConfig(
    val isEnabled: Boolean,
    val loggerBatchIntervalInSeconds: Int,
    val loggerMaxAllowedBatchSize: Int,
    val loggerMinAllowedBatchSize: Int,
    val logLevel: LogLevel,
    val immediateLogLevel: LogLevel,
    val ignoredLogs: List<IgnoredLogItem>,
)
