package com.brinotix.common.ui.view.favourites.viewmodel

/**
 * Forwards any throwable to the view model's error handler, usable where a plain function value is
 * expected.
 */
internal class HandleErrorReference(
    private val receiver: FavouritesViewModel,
) : (Throwable) -> Unit {
    fun handleError(throwable: Throwable) {
        receiver.handleError(throwable)
    }

    override fun invoke(throwable: Throwable) {
        handleError(throwable)
    }
}
