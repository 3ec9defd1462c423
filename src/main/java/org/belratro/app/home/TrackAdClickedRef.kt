package org.belratro.app.home

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-arity reference bound to a HomeViewModel; any other receiver makes invoke throw
 * ClassCastException.
 */
class TrackAdClickedRef(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    HomeViewModel::class.java,
    "trackAdClicked",
    "trackAdClicked()V",
    0,
), () -> Unit {

    override fun invoke() {
        (receiver as HomeViewModel).trackAdClicked()
    }
}
