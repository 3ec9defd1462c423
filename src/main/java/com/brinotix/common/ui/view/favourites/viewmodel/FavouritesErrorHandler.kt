package com.brinotix.common.ui.view.favourites.viewmodel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to FavouritesViewModel.handleError, bound to the given view model; the
 * receiver must be a FavouritesViewModel or invoke throws ClassCastException.
 */
internal class FavouritesErrorHandler(viewModel: Any) :
    FunctionReferenceImpl(1, viewModel, FavouritesViewModel::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = (receiver as FavouritesViewModel).handleError(p1)
}
