/*
 * Exception for token retrieval failures that wraps the underlying cause.
 */
package com.android.app.repository

open class TokenRetrievalException(message: String, exception: Exception) : Exception(message, exception)
