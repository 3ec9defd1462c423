/*
 * A public enum, so its constant names are visible to apps; each one names a kind of failure.
 */
package com.ixsafen.blazesdk.logger

/** Ids under which the SDK logs its internal errors. */
enum class InternalErrorLogId {
    UNEXPECTED,
    APPLICATION_NOT_INITIALIZED,
    INVALID_APP_CONFIG,
    INVALID_GEO_CODE,
    FAILED_FETCHING_CONTENT,
    FAILED_TO_SAVE_DATA,
    FAILED_LAUNCHING_SHARE_INTENT,
    FAILED_CREATING_LINK,
}
