/*
 * Holds the loading flag and error message that LoadableState requires, plus whether the screen
 * shows inside onboarding.
 */
package com.brinotix.common.ui.view.onboarding.loginprovider

import com.android.app.entity.LoadableState

data class LoginProviderViewState(
    override val errorMessage: String? = null,
    override val isLoading: Boolean = false,
    val isInsideOnboarding: Boolean = false,
) : LoadableState<LoginProviderViewState>(errorMessage = errorMessage, isLoading = isLoading) {
    /**
     * Lets generic LoadableState code change the error and loading fields while keeping
     * isInsideOnboarding unchanged.
     */
    override fun copy(errorMessage: String?, isLoading: Boolean): LoginProviderViewState =
        copy(errorMessage = errorMessage, isLoading = isLoading, isInsideOnboarding = isInsideOnboarding)
}
