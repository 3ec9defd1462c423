package com.ixsafen.blazesdk.shared.results

/**
 * Error that occurs when attempted to initialize SDK, but SDK already been initialized.
 */
class SdkAlreadyInitializedError :
    SdkError(
        errorCode = 1102,
        errorDomain = ErrorDomain.INITIALIZATION,
        errorReason = ErrorReason.SDK_ALREADY_INITIALIZED,
        errorMessage = "Attempted to initialize SDK when it's already been initialized",
        cause = null,
    ),
    LabelledToggle {
    /**
     * Code 1102 shares the INITIALIZATION domain with codes 1100 and 1103, and the code is what
     * tells them apart.
     */
    override var label: String = "SDK already initialized"
    override val isEnabled: Boolean = true
}
