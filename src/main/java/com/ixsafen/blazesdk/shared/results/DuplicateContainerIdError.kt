/*
 * Fixed SDK error, code 2200 in the CONTAINER_TABS domain, that also carries a LabelledToggle
 * label and enabled flag.
 */
package com.ixsafen.blazesdk.shared.results

internal class DuplicateContainerIdError :
    SdkError(
        errorMessage = "Container tabs have duplicate container IDs which is not allowed",
        errorCode = 2200,
        errorDomain = ErrorDomain.CONTAINER_TABS,
        errorReason = ErrorReason.DUPLICATE_CONTAINER_ID,
    ),
    LabelledToggle {
    /**
     * Same text as errorMessage, but declared var, so it can be reassigned after construction.
     */
    override var label: String = "Container tabs have duplicate container IDs which is not allowed"
    override val isEnabled: Boolean = true
}
