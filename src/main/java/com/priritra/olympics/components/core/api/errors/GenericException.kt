/*
 * A data-class case of the sealed ApiException; the cause is optional and defaults to null.
 */
package com.priritra.olympics.components.core.api.errors

data class GenericException(
    override val debugMessage: String,
    override val releaseMessage: String,
    override val throwable: Throwable? = null
) : ApiException(debugMessage, releaseMessage, throwable)
