/*
 * Wraps a lambda as a LiveData Observer whose equals and hashCode follow the wrapped lambda, so
 * two wrappers of the same function compare equal.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T?) -> Unit) :
    Observer<T?>, FunctionAdapter {
    // force equals()/hashCode() impl to call equals on the underlying (SAM-wrapped) functions
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    /**
     * Hashes the wrapped lambda so that observers that are equal also share a hash.
     */
    override fun hashCode() = functionDelegate.hashCode()
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T?) = function(t)
}
