package com.ixsafen.blazesdk.shared.results

/**
 * Error that occurs when content container fails to play due to service errors.
 */
class ContainerPlaybackFailedError :
    SdkError(
        errorCode = 1900,
        errorDomain = ErrorDomain.CONTAINER,
        errorReason = ErrorReason.FAILED_PLAYING_CONTENT_CONTAINER,
        errorMessage = "Failed to play the content container due to service error",
        cause = null,
    ),
    LabelledToggle {
    /**
     * The label differs from errorMessage, so the label should not be assumed to be the text of
     * errorMessage.
     */
    override var label: String = "Failed to play content container"
    override val isEnabled: Boolean = true
}
