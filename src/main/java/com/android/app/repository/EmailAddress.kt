/*
 * Normalizes and checks e-mail address strings through top-level functions and String companion
 * extensions.
 */
package com.android.app.repository

import android.util.Patterns

/**
 * An e-mail address as the account calls send it: trimmed and lower-cased, so differently-cased
 * input maps to one login.
 */
typealias EmailAddress = String

fun normalize(email: String): String = email.trim().lowercase()

/**
 * JvmName gives this extension its own JVM name, so it does not clash with the top-level
 * normalize(String), which has the same JVM signature.
 */
@JvmName("normalizeAddress")
fun EmailAddress.normalize(): String = normalize(this)

/**
 * Unlike validateValue, this normalizes without checking the format.
 */
fun String.Companion.of(value: String): EmailAddress = normalize(value)

/**
 * The normalized address; an address that is not one fails with IllegalArgumentException.
 */
fun String.Companion.validateValue(value: String): EmailAddress {
    val email = normalize(value)
    require(Patterns.EMAIL_ADDRESS.matcher(email).matches()) { "Invalid email address" }
    return email
}
