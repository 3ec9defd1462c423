package com.ixsafen.blazesdk.shared.results

/**
 * Error that occurs when provided API key is invalid or malformed.
 */
class InvalidApiKeyError :
    SdkError(
        errorCode = 1100,
        errorDomain = ErrorDomain.INITIALIZATION,
        errorReason = ErrorReason.INVALID_API_KEY,
        errorMessage = "The provided API key is invalid or malformed",
        cause = null,
    ),
    LabelledToggle {
    /**
     * Code 1100 is the first in the INITIALIZATION group, which also holds 1102 and 1103.
     */
    override var label: String = "Invalid API key provided"
    override val isEnabled: Boolean = true
}
