package com.ixsafen.blazesdk.shared.results

/**
 * Root of all failure results; code, message and cause default to null, so any of them may be
 * absent.
 */
sealed class ErrorResult(
    /**
     * Internal code associated with the failure. If not present, it means that their is no mapped code for a the triggered error
     */
    open val code: Int? = null,

    /**
     * Message that describes the failure.
     */
    open val message: String? = null,

    /**
     * Exception that may have been raised and caught, at the point where the failure happened.
     */
    open val cause: Exception? = null
) : BlazeInternalResult()
