/*
 * One case of the sealed ApiException, as a data class whose cause defaults to null.
 */
package com.priritra.olympics.components.core.api.errors

data class ConnectionException(
    override val debugMessage: String,
    override val releaseMessage: String,
    override val throwable: Throwable? = null
) : ApiException(debugMessage, releaseMessage, throwable)
