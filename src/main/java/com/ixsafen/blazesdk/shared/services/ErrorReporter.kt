/*
 * Converts an ErrorResult to a BlazeResult.Error and passes it to the delegate, dropping it while
 * none is set.
 */
package com.ixsafen.blazesdk.shared.services

import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.SdkError
import com.ixsafen.blazesdk.shared.results.BlazeResult
import com.ixsafen.blazesdk.shared.results.ErrorResult

/** Hands the SDK's internal errors to the app's delegate as a [BlazeResult.Error]. */
internal object ErrorReporter {

    fun report(error: ErrorResult) {
        // An SdkError keeps its domain, reason and code, and its exception is preferred over its
        // cause; any other result gets the GENERAL and UNEXPECTED defaults.
        val result = if (error is SdkError) {
            BlazeResult.Error(error.errorDomain, error.errorReason, error.errorMessage, error.errorCode, error.exception ?: error.cause)
        } else {
            BlazeResult.Error(message = error.message, code = error.code, exception = error.cause)
        }
        BlazeSDK.sdkDelegate?.onErrorThrown(result)
    }
}
