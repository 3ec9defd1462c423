/*
 * Fixed SDK error, code 1104 in the INITIALIZATION domain, with a LabelledToggle label and an
 * InternalErrorLoggable log ID.
 */
package com.ixsafen.blazesdk.shared.results

import com.ixsafen.blazesdk.logger.InternalErrorLogId

internal class InvalidGeoCodeError :
    SdkError(
        errorMessage = "The provided geo code is invalid or not supported",
        errorCode = 1104,
        errorDomain = ErrorDomain.INITIALIZATION,
        errorReason = ErrorReason.INVALID_GEO_RESTRICTION_CODE,
    ),
    LabelledToggle,
    InternalErrorLoggable {
    /**
     * Shorter than errorMessage, which also says the geo code may be unsupported.
     */
    override var label: String = "Invalid geo code provided"
    override val isEnabled: Boolean = true
    override val logId = InternalErrorLogId.INVALID_GEO_CODE
}
