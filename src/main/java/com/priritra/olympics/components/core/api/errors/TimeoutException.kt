/*
 * Another data-class case of the sealed ApiException, with the cause defaulting to null.
 */
package com.priritra.olympics.components.core.api.errors

data class TimeoutException(
    override val debugMessage: String,
    override val releaseMessage: String,
    override val throwable: Throwable? = null
) : ApiException(debugMessage, releaseMessage, throwable)
