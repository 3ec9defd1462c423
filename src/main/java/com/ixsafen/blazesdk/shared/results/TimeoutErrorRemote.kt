package com.ixsafen.blazesdk.shared.results

/**
 * Retrieves data failure: TimeoutError
 * @property message An error message describing the error
 * @property cause An exception object that describes the error
 */
data class TimeoutErrorRemote(
    override val message: String? = null,
    override val cause: Exception? = null,
) : ErrorResult()
