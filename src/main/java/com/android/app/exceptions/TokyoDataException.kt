/*
 * Sealed base for the app's data errors, holding message and optional cause.
 */
package com.android.app.exceptions

sealed class TokyoDataException(
    message: String,
    cause: Throwable? = null
) : Throwable(message, cause)
