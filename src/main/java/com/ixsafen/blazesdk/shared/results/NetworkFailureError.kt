/*
 * Fixed SDK error, code 1101 in the INITIALIZATION domain, carrying a LabelledToggle label and
 * enabled flag.
 */
package com.ixsafen.blazesdk.shared.results

internal class NetworkFailureError :
    SdkError(
        errorMessage = "Failed to establish network connection during SDK initialization",
        errorCode = 1101,
        errorDomain = ErrorDomain.INITIALIZATION,
        errorReason = ErrorReason.NETWORK_FAILURE,
    ),
    LabelledToggle {
    /**
     * Declared var, so it can be reassigned after construction.
     */
    override var label: String = "Network failure during initialization"
    override val isEnabled: Boolean = true
}
