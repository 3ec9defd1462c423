/*
 * Data-class error result whose code, message and cause all default to null.
 */
package com.ixsafen.blazesdk.shared.results

internal data class UserActivityDataFailure(
    override val code: Int? = null,

    override val message: String? = null,

    override val cause: Exception? = null,
) : ErrorResult()
