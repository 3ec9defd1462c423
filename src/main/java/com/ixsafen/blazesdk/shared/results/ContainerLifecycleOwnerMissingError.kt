package com.ixsafen.blazesdk.shared.results

/**
 * Error that occurs when a lifecycle owner is not provided for the container component.
 */
class ContainerLifecycleOwnerMissingError :
    SdkError(
        errorCode = 1902,
        errorDomain = ErrorDomain.CONTAINER,
        errorReason = ErrorReason.LIFECYCLE_OWNER_NOT_PROVIDED,
        errorMessage = "Lifecycle owner was not provided for the content container",
        cause = null,
    ),
    LabelledToggle {
    /**
     * The cause is always null, and code 1902 sits with the other CONTAINER errors from 1900 to
     * 1905.
     */
    override var label: String = "Lifecycle owner was not provided for content container"
    override val isEnabled: Boolean = true
}
