package com.priritra.olympics.components.presentation.views.medalstable.screens

import com.priritra.olympics.components.presentation.viewmodels.medalstable.MedalsTableViewModel2
import com.priritra.olympics.results.models.UserLoggedInType

/**
 * Callable reference to the view model's favourites call-to-action handler.
 */
internal class ScreenFavouriteCtaReference(
    private val receiver: MedalsTableViewModel2
) : (UserLoggedInType) -> Unit {
    /**
     * Forwards the favourites call-to-action to the view model.
     *
     * @param loginStatus user login context from composable.
     */
    fun handleFavouriteCta(loginStatus: UserLoggedInType) {
        // The login status is passed through unchanged; any handling of logged-in or logged-out
        // users happens in the view model.
        receiver.onFavouritesClicked(loginStatus)
    }

    /**
     * Implementing the function type lets this object stand in for a lambda parameter.
     */
    override fun invoke(p1: UserLoggedInType) = handleFavouriteCta(p1)
}
