package com.brinotix.common.ui.view.favourites.viewmodel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to FavouritesViewModel.handleError; passing any other receiver type makes invoke
 * fail with ClassCastException.
 */
internal class SearchErrorHandler(viewModel: Any) :
    FunctionReferenceImpl(1, viewModel, FavouritesViewModel::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = (receiver as FavouritesViewModel).handleError(p1)
}
