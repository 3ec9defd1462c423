/*
 * Fixed SdkError for share intent launch failures, with code 2100 in the sharing domain, that also
 * acts as a LabelledToggle and an InternalErrorLoggable.
 */
package com.ixsafen.blazesdk.shared.results

import com.ixsafen.blazesdk.logger.InternalErrorLogId

/**
 * Failed to launch share intent due to system or application error
 */
internal class ShareIntentLaunchFailure : SdkError(
    errorCode = 2100,
    errorDomain = ErrorDomain.SHARING,
    errorReason = ErrorReason.FAILED_LAUNCHING_SHARE_INTENT,
    errorMessage = "Failed to launch share intent due to system or application error"
), LabelledToggle, InternalErrorLoggable {
    override var label: String = "Failed to launch share dialog"
    override val isEnabled: Boolean = true
    /**
     * The log id uses the same entry name as the ErrorReason.
     */
    override val logId: InternalErrorLogId = InternalErrorLogId.FAILED_LAUNCHING_SHARE_INTENT
}
