/*
 * Error extends BlazeResult<Nothing>, so with the out variance one Error fits any BlazeResult<T>.
 * Omitted fields default to GENERAL, UNEXPECTED and null.
 */
package com.ixsafen.blazesdk.shared.results

/**
 * Result handed to the app's callbacks: the value on success, or what failed and why.
 */
sealed class BlazeResult<out T> {
    data class Success<out T>(val value: T) : BlazeResult<T>()

    data class Error(
        val domain: ErrorDomain = ErrorDomain.GENERAL,
        val reason: ErrorReason = ErrorReason.UNEXPECTED,
        val message: String? = null,
        val code: Int? = null,
        val exception: Throwable? = null,
    ) : BlazeResult<Nothing>()
}
