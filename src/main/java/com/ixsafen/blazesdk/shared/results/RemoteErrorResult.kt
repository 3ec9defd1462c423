package com.ixsafen.blazesdk.shared.results

/**
 * Base class for errors reported by the remote API.
 */
sealed class RemoteErrorResult(
    /**
     * Internal code associated with the remote failure. If not present, it means that their is no mapped code for a the triggered error.
     */
    override val code: Int? = null,

    /**
     * Message that describes the failure happened in remote.
     */
    override val message: String? = null,

    /**
     * Exception that may have been raised and caught, at the point where the failure happened.
     */
    override val cause: Exception? = null,
) : ErrorResult()
