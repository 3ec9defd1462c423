package com.ixsafen.blazesdk.shared.results

/**
 * Error that occurs when the specified data source type is invalid for the particular content widget.
 */
class WidgetInvalidDataSourceTypeError :
    SdkError(
        errorCode = 1301,
        errorDomain = ErrorDomain.WIDGET,
        errorReason = ErrorReason.INVALID_DATA_SOURCE_TYPE_PROVIDED,
        errorMessage = "The specified data source type is invalid for widget",
        cause = null,
    ),
    LabelledToggle {
    /**
     * The label duplicates InvalidEntryPointDataSourceError's label, so use errorCode 1301 to tell
     * them apart.
     */
    override var label: String = "Invalid data source type"
    override val isEnabled: Boolean = true
}
