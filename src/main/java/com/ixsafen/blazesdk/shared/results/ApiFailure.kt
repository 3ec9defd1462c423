package com.ixsafen.blazesdk.shared.results

/**
 * Base class for API related failures.
 */
sealed class ApiFailure(
    /**
     * Internal code associated with the failure. If not present, it means that their is no mapped code for a the triggered error
     */
    override val code: Int? = null,

    /**
     * Message that describes the failure.
     */
    override val message: String? = null,

    /**
     * Exception that may have been raised and caught, at the point where the failure happened.
     */
    override val cause: Exception? = null,
) : ErrorResult()
