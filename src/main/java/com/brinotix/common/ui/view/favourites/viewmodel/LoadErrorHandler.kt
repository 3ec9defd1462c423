package com.brinotix.common.ui.view.favourites.viewmodel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to FavouritesViewModel3.handleError, so load errors go through the same handler;
 * the receiver must be a FavouritesViewModel3.
 */
internal class LoadErrorHandler(viewModel: Any) :
    FunctionReferenceImpl(1, viewModel, FavouritesViewModel3::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Any?> {
    override fun invoke(p1: Throwable): Unit = (receiver as FavouritesViewModel3).handleError(p1)
}
