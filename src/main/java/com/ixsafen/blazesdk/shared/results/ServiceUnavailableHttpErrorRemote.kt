package com.ixsafen.blazesdk.shared.results

/**
 * Failed to retrieve data due to service temporarily unavailable: 503
 * @property message An error message describing the error
 * @property cause An exception object that describes the error
 * @property code If the API returned an HTTP code, it would be inserted here
 */
data class ServiceUnavailableHttpErrorRemote(
    override val code: Int? = null,
    override val message: String? = null,
    override val cause: Exception? = null,
) : RemoteErrorResult()
