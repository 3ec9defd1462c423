package com.ixsafen.blazesdk.shared.results

/**
 * Here code is a plain property, not an override, because ErrorResult is extended directly rather
 * than RemoteErrorResult.
 */
internal data class UnknownErrorRemote(
    override val code: Int? = null,
    override val message: String? = null,
    override val cause: Exception? = null,
) : ErrorResult()
