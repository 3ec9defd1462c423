/*
 * Fixed SDK error, code 1106 in the INITIALIZATION domain, that is both a LabelledToggle and an
 * InternalErrorLoggable.
 */
package com.ixsafen.blazesdk.shared.results

import com.ixsafen.blazesdk.logger.InternalErrorLogId

internal class InvalidAppConfigError :
    SdkError(
        errorMessage =
        "Failed to retrieve application configuration during initialization",
        errorCode = 1106,
        errorDomain = ErrorDomain.INITIALIZATION,
        errorReason = ErrorReason.INVALID_APP_CONFIG,
    ),
    LabelledToggle,
    InternalErrorLoggable {
    /**
     * Shorter wording than errorMessage, and declared var, so it can be reassigned.
     */
    override var label: String = "Failed to fetch app configuration"
    override val isEnabled: Boolean = true
    /**
     * Ties this error to its own InternalErrorLogId entry, INVALID_APP_CONFIG.
     */
    override val logId = InternalErrorLogId.INVALID_APP_CONFIG
}
