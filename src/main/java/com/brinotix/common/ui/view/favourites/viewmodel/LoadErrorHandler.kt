package com.brinotix.common.ui.view.favourites.viewmodel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to FavouritesViewModel.handleError, so load errors go through the same handler;
 * the receiver must be a FavouritesViewModel.
 */
internal class LoadErrorHandler(viewModel: Any) :
    FunctionReferenceImpl(1, viewModel, FavouritesViewModel::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = (receiver as FavouritesViewModel).handleError(p1)
}
