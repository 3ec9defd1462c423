/*
 * Wraps the view model's logError as a (Throwable) -> Unit callback that logs each throwable
 * passed in.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

internal class HandleErrorReferenceTwo(
    private val receiver: FavouritesViewModel2,
) : (Throwable) -> Unit {
    fun handleError(throwable: Throwable) {
        receiver.logError(throwable)
    }

    override fun invoke(throwable: Throwable) {
        handleError(throwable)
    }
}
