/*
 * Defines a RemoteErrorResult subtype whose code, message and cause all default to null.
 */
package com.ixsafen.blazesdk.shared.results

internal data class UnauthorizedHttpErrorRemote(
    override val code: Int? = null,
    override val message: String? = null,
    override val cause: Exception? = null,
) : RemoteErrorResult()
