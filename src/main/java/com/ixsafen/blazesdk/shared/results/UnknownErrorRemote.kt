package com.ixsafen.blazesdk.shared.results

/**
 * Extends ErrorResult directly rather than RemoteErrorResult; code overrides ErrorResult's own.
 */
internal data class UnknownErrorRemote(
    override val code: Int? = null,
    override val message: String? = null,
    override val cause: Exception? = null,
) : ErrorResult()
