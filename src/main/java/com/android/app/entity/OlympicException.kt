/*
 * Closed set of two singleton exceptions, created without message or cause.
 */
package com.android.app.entity

sealed class OlympicException : Exception() {
    object FailedIdentityException : OlympicException()
    object MissingConfigException : OlympicException()
}
