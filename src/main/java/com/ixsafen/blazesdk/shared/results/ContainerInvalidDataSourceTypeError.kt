package com.ixsafen.blazesdk.shared.results

/**
 * Error that occurs when an invalid data source is provided for the content container.
 */
class ContainerInvalidDataSourceTypeError :
    SdkError(
        errorCode = 1901,
        errorDomain = ErrorDomain.CONTAINER,
        errorReason = ErrorReason.INVALID_DATA_SOURCE_TYPE_PROVIDED,
        errorMessage = "The provided data source type for the content container is invalid",
        cause = null,
    ),
    LabelledToggle {
    /**
     * ErrorReason is shared with codes 1301 and 1401, so only the errorCode and domain identify
     * the container case.
     */
    override var label: String = "Invalid data source type for content container"
    override val isEnabled: Boolean = true
}
