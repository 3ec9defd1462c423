/*
 * Error result extending ErrorResult directly, not RemoteErrorResult; every field defaults to
 * null.
 */
package com.ixsafen.blazesdk.shared.results

internal data class NullResponseErrorRemote(
    override val code: Int? = null,

    override val message: String? = null,

    override val cause: Exception? = null,
) : ErrorResult()
