package com.ixsafen.blazesdk.shared.results

/**
 * Error that occurs when provided universal link URL is invalid or malformed.
 */
class InvalidUniversalLinkError :
    SdkError(
        errorCode = 1700,
        errorDomain = ErrorDomain.UNIVERSAL_LINK,
        errorReason = ErrorReason.INVALID_LINK,
        errorMessage = "The provided universal link URL is invalid or malformed",
        cause = null,
    ),
    LabelledToggle {
    /**
     * This label is mutable while enabled is fixed to true, so callers may rename the toggle but
     * not disable it.
     */
    override var label: String = "Invalid universal link URL"
    override val isEnabled: Boolean = true
}
