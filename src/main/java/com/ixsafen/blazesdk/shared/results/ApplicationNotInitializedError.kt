package com.ixsafen.blazesdk.shared.results

import com.ixsafen.blazesdk.logger.InternalErrorLogId

/**
 * Error that occurs when an SDK operation is attempted before the SDK is initialized.
 */
class ApplicationNotInitializedError :
    SdkError(
        errorCode = 1103,
        errorDomain = ErrorDomain.INITIALIZATION,
        errorReason = ErrorReason.APPLICATION_NOT_INITIALIZED,
        errorMessage = "SDK operation attempted before proper initialization",
        cause = null,
    ),
    LabelledToggle,
    InternalErrorLoggable {
    /**
     * This is one of only two errors here that also implement InternalErrorLoggable, so it alone
     * in its domain carries an internal log id.
     */
    override var label: String = "SDK initialization required"
    override val isEnabled: Boolean = true
    /**
     * The log id must stay paired with errorCode 1103 and APPLICATION_NOT_INITIALIZED so that
     * internal logs match the analytics event.
     */
    override val logId: InternalErrorLogId = InternalErrorLogId.APPLICATION_NOT_INITIALIZED
}
