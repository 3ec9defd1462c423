/*
 * Fixed SDK error, code 1105 in the INITIALIZATION domain, with a LabelledToggle label; unlike
 * InvalidGeoCodeError it is not InternalErrorLoggable.
 */
package com.ixsafen.blazesdk.shared.results

internal class NoInternetConnectionError :
    SdkError(
        errorMessage = "SDK Initialization operation requires an internet connection which is not available",
        errorCode = 1105,
        errorDomain = ErrorDomain.INITIALIZATION,
        errorReason = ErrorReason.NO_INTERNET_CONNECTION,
    ),
    LabelledToggle {
    /**
     * Short form of errorMessage.
     */
    override var label: String = "No internet connection"
    override val isEnabled: Boolean = true
}
