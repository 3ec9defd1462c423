package com.ixsafen.blazesdk.shared.results

/**
 * Error that occurs when attempting to prepare a content container component, but the currently used data source type does not support this action.
 */
class ContainerPrepareNotSupportedError :
    SdkError(
        errorCode = 1905,
        errorDomain = ErrorDomain.CONTAINER,
        errorReason = ErrorReason.ILLEGAL_PREPARE_ON_DATA_SOURCE_TYPE,
        errorMessage = "Preparing is not supported when using this data source type for content container",
        cause = null,
    ),
    LabelledToggle {
    /**
     * This label repeats the long error message almost word for word, unlike most labels here,
     * which are shorter than their messages.
     */
    override var label: String = "Preparing is not supported when using this data source type for content container"
    override val isEnabled: Boolean = true
}
