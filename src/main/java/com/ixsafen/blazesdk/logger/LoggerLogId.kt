/*
 * The same three failures as AnalyticsLogId, without its track prefixes.
 */
package com.ixsafen.blazesdk.logger

/** Ids under which the log sync reports its own failures. */
internal enum class LoggerLogId {
    UNPROCESSABLE_ENTITY,
    BULK_REMOTE_ERROR,
    LOCAL_STORAGE_DELETION_ERROR,
}
