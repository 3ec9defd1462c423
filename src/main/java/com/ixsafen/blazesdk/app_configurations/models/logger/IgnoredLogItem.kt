/*
 * A plain data holder: the data class supplies equality and copy, every version field may be null,
 * and the companion supplies an empty default list.
 */
package com.ixsafen.blazesdk.app_configurations.models.logger

/** A log the SDK does not send: by its identifier and SDK type, optionally only for some versions. */
internal data class IgnoredLogItem(
    val logIdentifier: String,
    val sdkType: String,
    val applyFromVersion: String?,
    val applyBelowVersion: String?,
    val applySpecificVersions: List<String>?,
) {
    companion object {
        /** Used when the logger configuration carries no list. */
        val DEFAULT_IGNORED_LOGS: List<IgnoredLogItem> = emptyList()
    }
}
