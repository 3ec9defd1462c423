package com.ixsafen.blazesdk.shared.results

/**
 * Error that occurs when unable to set external user ID due to service issues.
 */
class FailedToSetExternalUserIdError :
    SdkError(
        errorCode = 1609,
        errorDomain = ErrorDomain.USER_MANAGEMENT,
        errorReason = ErrorReason.FAILED_TO_SET_EXTERNAL_USER_ID,
        errorMessage = "Failed to set external user ID due to service error",
        cause = null,
    ),
    LabelledToggle {
    /**
     * The cause is always null here, so the underlying service failure is not attached to this
     * event.
     */
    override var label: String = "Failed to set external user ID"
    override val isEnabled: Boolean = true
}
