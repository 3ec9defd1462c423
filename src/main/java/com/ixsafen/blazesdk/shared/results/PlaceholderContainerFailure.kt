/*
 * Fixed SdkError for placeholder container failures, with code 1906 in the container domain, also
 * exposed as a LabelledToggle.
 */
package com.ixsafen.blazesdk.shared.results

/**
 * Failed to add placeholder container due to service error
 */
internal class PlaceholderContainerFailure : SdkError(
    errorCode = 1906,
    errorDomain = ErrorDomain.CONTAINER,
    errorReason = ErrorReason.FAILED_ADDING_PLACEHOLDER_CONTAINER,
    errorMessage = "Failed to add placeholder container due to service error"
), LabelledToggle {
    /**
     * The label is a var, so it can be replaced on each instance.
     */
    override var label: String = "Failed to add placeholder container"
    override val isEnabled: Boolean = true
}
