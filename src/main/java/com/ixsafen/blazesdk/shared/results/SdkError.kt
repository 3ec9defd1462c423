/*
 * Code, message and cause also go up to ErrorResult. exception and metadata start null and are set
 * after construction, and ErrorReporter prefers exception over cause.
 */
package com.ixsafen.blazesdk.shared.results

/**
 * Base of the SDK's own errors: a numbered code in a domain with a reason and a message, plus what
 * the reporting site attaches (the caught exception and extra metadata).
 */
open class SdkError(
    val errorCode: Int,
    val errorDomain: ErrorDomain,
    val errorReason: ErrorReason,
    val errorMessage: String,
    cause: Exception? = null,
) : ErrorResult(errorCode, errorMessage, cause) {
    var exception: Throwable? = null
    var metadata: Map<String, Any?>? = null
}
