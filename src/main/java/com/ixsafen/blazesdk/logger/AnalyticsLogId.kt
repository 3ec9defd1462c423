/*
 * Warning logs use the constant's name as their message, so renaming a constant changes what is
 * reported.
 */
package com.ixsafen.blazesdk.logger

/** Ids under which the analytics senders report their failures. */
internal enum class AnalyticsLogId {
    TRACK_UNPROCESSABLE_ENTITY,
    TRACK_BULK_REMOTE_ERROR,
    TRACK_LOCAL_STORAGE_DELETION_ERROR,
    DO_NOT_TRACK_UNPROCESSABLE_ENTITY,
    DO_NOT_TRACK_BULK_REMOTE_ERROR,
    DO_NOT_TRACK_LOCAL_STORAGE_DELETION_ERROR,
}
