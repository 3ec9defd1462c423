/*
 * Defines the widget fetch failure as fixed code 1302 in the WIDGET domain, and makes it loggable
 * internally through its log id.
 */
package com.ixsafen.blazesdk.shared.results

import com.ixsafen.blazesdk.logger.InternalErrorLogId

/**
 * Error that occurs when widget fails to fetch content.
 */
class WidgetContentFetchFailedError :
    SdkError(
        errorCode = 1302,
        errorDomain = ErrorDomain.WIDGET,
        errorReason = ErrorReason.FAILED_FETCHING_CONTENT,
        errorMessage = "Failed to fetch content for the widget",
        cause = null,
    ),
    LabelledToggle,
    InternalErrorLoggable {
    /**
     * Label is a var, so it can be reassigned after construction.
     */
    override var label: String = "Failed to fetch content for the widget"
    override val isEnabled: Boolean = true
    /**
     * The log id shares the FAILED_FETCHING_CONTENT name with the error reason.
     */
    override val logId: InternalErrorLogId = InternalErrorLogId.FAILED_FETCHING_CONTENT
}
