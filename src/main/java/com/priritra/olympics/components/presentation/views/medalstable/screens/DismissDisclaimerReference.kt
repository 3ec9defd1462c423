package com.priritra.olympics.components.presentation.views.medalstable.screens

import com.priritra.olympics.components.presentation.viewmodels.medalstable.MedalsTableViewModel2

/**
 * Callable reference to the view model's disclaimer dismissal handler.
 */
internal class DismissDisclaimerReference(
    private val receiver: MedalsTableViewModel2
) : (String) -> Unit {
    /**
     * Forwards a disclaimer dismissal to the view model.
     *
     * @param countryCode value passed on to the dismissal handler.
     */
    fun handleDismissDisclaimer(countryCode: String) {
        // The string is handed on unchanged, with no check for empty values.
        receiver.toggleFavoriteNoc(countryCode)
    }

    /**
     * Implementing the function type lets this object be passed wherever a String lambda is
     * expected.
     */
    override fun invoke(p1: String) = handleDismissDisclaimer(p1)
}
