package org.belratro.app.home

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-arity reference bound to a HomeViewModel; any other receiver makes invoke throw
 * ClassCastException.
 */
class TrackAdLoadedRef(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    HomeViewModel::class.java,
    "trackAdLoaded",
    "trackAdLoaded()V",
    0,
), () -> Unit {

    override fun invoke() {
        (receiver as HomeViewModel).trackAdLoaded()
    }
}
