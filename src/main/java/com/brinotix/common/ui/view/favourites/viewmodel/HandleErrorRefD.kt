/*
 * Wraps a FavouritesViewModel4 receiver as a one-argument function: each call casts the receiver
 * and hands the Throwable to handleError.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleErrorRefD(receiver: Any?) : FunctionReferenceImpl(1, receiver, (FavouritesViewModel4::class.java), "handleError", "handleError(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Any?> {
    override fun invoke(p0: Throwable) {
        (this.receiver as FavouritesViewModel4).handleError(p0)
    }
}
