/*
 * Holds one log of the SDK's own work: its level, an identifier, an optional message, metadata
 * that defaults to empty and an optional API scheme version.
 */
package com.ixsafen.blazesdk.logger.models

import com.ixsafen.blazesdk.app_configurations.models.logger.LogLevel

/** A log of the SDK's own work, sent to the SDK's API at once or in batches by its level. */
internal data class BlazeLog(
    val level: LogLevel,
    val logIdentifier: String,
    val message: String?,
    val metadata: Map<String, Any?> = emptyMap(),
    val apiSchemeVersion: String? = null,
) {
    object MetaDataKeys {
        /**
         * The metadata key under which a log's reporting time is kept.
         */
        const val REPORTING_TIMESTAMP = "reporting_timestamp"
    }
}
