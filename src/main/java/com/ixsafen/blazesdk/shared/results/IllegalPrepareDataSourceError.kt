/*
 * Fixed SDK error, code 1200 in the CONTENT_PREPARATION domain, that also carries a LabelledToggle
 * label and enabled flag.
 */
package com.ixsafen.blazesdk.shared.results

internal class IllegalPrepareDataSourceError :
    SdkError(
        errorMessage = "Preparing is not supported when using this data source type.",
        errorCode = 1200,
        errorDomain = ErrorDomain.CONTENT_PREPARATION,
        errorReason = ErrorReason.ILLEGAL_PREPARE_ON_DATA_SOURCE_TYPE,
    ),
    LabelledToggle {
    /**
     * Longer than errorMessage: it adds guidance to play the content directly or contact support
     * about upgrade options.
     */
    override var label =
        "Preparing is not supported when using this data source type. You need to proceed to play the content directly, or contact support to discuss upgrade options."
    override val isEnabled: Boolean = true
}
