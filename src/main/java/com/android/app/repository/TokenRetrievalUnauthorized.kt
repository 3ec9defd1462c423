/*
 * Token retrieval failure whose wrapped cause is a new exception without a message.
 */
package com.android.app.repository

class TokenRetrievalUnauthorized(message: String) : TokenRetrievalException(message, Exception())
