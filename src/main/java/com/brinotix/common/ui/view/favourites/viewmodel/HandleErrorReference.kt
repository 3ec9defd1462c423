/*
 * Exposes the view model's handleError as a plain function value, forwarding each Throwable passed
 * to invoke.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

internal class HandleErrorReference(private val viewModel: FavouritesViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        handleError(p1)
    }

    public fun handleError(p1: Throwable) {
        viewModel.handleError(p1)
    }
}
