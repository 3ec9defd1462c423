package com.ixsafen.blazesdk.shared.results

/**
 * Error that occurs when the specified data source type is invalid for the particular entry point.
 */
class InvalidEntryPointDataSourceError :
    SdkError(
        errorCode = 1401,
        errorDomain = ErrorDomain.ENTRY_POINT,
        errorReason = ErrorReason.INVALID_DATA_SOURCE_TYPE_PROVIDED,
        errorMessage = "The specified data source type is invalid for entry point",
        cause = null,
    ),
    LabelledToggle {
    /**
     * The label text matches WidgetInvalidDataSourceTypeError's label, so only errorCode 1401 and
     * the ENTRY_POINT domain tell the two apart.
     */
    override var label: String = "Invalid data source type"
    override val isEnabled: Boolean = true
}
