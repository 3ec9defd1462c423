/*
 * Fixed SdkError for shareable link creation failures, with code 2101 in the sharing domain, one
 * above the share intent failure, and loggable internally.
 */
package com.ixsafen.blazesdk.shared.results

import com.ixsafen.blazesdk.logger.InternalErrorLogId

/**
 * Failed to create shareable link due to service or network error
 */
internal class SharingLinkCreationFailure : SdkError(
    errorCode = 2101,
    errorDomain = ErrorDomain.SHARING,
    errorReason = ErrorReason.FAILED_CREATING_LINK,
    errorMessage = "Failed to create shareable link due to service or network error"
), LabelledToggle, InternalErrorLoggable {
    override var label: String = "Failed to create shareable link"
    override val isEnabled: Boolean = true
    /**
     * The log id matches the ErrorReason entry FAILED_CREATING_LINK.
     */
    override val logId: InternalErrorLogId = InternalErrorLogId.FAILED_CREATING_LINK
}
