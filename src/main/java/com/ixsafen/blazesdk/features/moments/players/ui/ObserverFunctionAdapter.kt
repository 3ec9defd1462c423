/*
 * Wraps a one-argument function as a LiveData Observer that calls the function on each change.
 * Equality and hash code come from the wrapped function.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a function to an [Observer]. */
internal class ObserverFunctionAdapter(val function: Function1<Any?, Unit>) :
    Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        this.function(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return this.function
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) &&
            getFunctionDelegate() == (other as? FunctionAdapter)?.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
