/*
 * Merges LiveData sources through MediatorLiveData, so that a change in any source recomputes the
 * result from all current values. The three-source form chains two pairings: it combines the first
 * two sources into a Pair, then combines that Pair with the third.
 */
package org.belratro.app.utilities.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A LiveData of the two sources' latest values combined, updated whenever either changes once
 * both have a value.
 */
fun <A, B, R> LiveData<A>.combineLiveData(other: LiveData<B>, combine: (A, B) -> R): LiveData<R> =
    MediatorLiveData<R>().also { result ->
        val update = {
            val a = value
            val b = other.value
            @Suppress("UNCHECKED_CAST")
            if ((a != null || isInitialized) && (b != null || other.isInitialized)) {
                result.value = combine(a as A, b as B)
            }
        }
        // A mediator observes its sources only while it is itself observed, so nothing is combined
        // until something observes the result.
        result.addSource(this) { update() }
        result.addSource(other) { update() }
    }

/** A LiveData of the three sources' latest values combined, updated whenever one changes once all have a value. */
fun <A, B, C, R> LiveData<A>.combineLiveData(second: LiveData<B>, third: LiveData<C>, combine: (A, B, C) -> R): LiveData<R> =
    combineLiveData(second) { a, b -> a to b }.combineLiveData(third) { (a, b), c -> combine(a, b, c) }
