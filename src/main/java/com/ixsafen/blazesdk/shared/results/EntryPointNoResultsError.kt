package com.ixsafen.blazesdk.shared.results

/**
 * Error that occurs when specified data source type returned no content for entry point.
 */
class EntryPointNoResultsError :
    SdkError(
        errorCode = 1400,
        errorDomain = ErrorDomain.ENTRY_POINT,
        errorReason = ErrorReason.NO_AVAILABLE_CONTENT_FOR_DATA_SOURCE,
        errorMessage = "Entry point found no results for the specified data source type",
        cause = null,
    ),
    LabelledToggle {
    /**
     * Code 1400 is in the ENTRY_POINT range and is separate from 1401, which covers an invalid
     * data source rather than empty results.
     */
    override var label: String = "No results for the specified data source"
    override val isEnabled: Boolean = true
}
