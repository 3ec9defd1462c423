/*
 * Sealed base for API errors, holding a debug message, a release message and an optional cause.
 */
package com.priritra.olympics.components.core.api.errors

sealed class ApiException(
    open val debugMessage: String,
    open val releaseMessage: String,
    open val throwable: Throwable?
) : Throwable()
