/*
 * Carries a network failure's message and cause; its code is not overridden.
 */
package com.ixsafen.blazesdk.shared.results

internal data class NetworkErrorRemote(
    override val message: String? = null,
    override val cause: Exception? = null,
) : ErrorResult()
