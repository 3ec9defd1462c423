/*
 * Immutable state for the social registration screen, pairing route data with the error and
 * loading flags that LoadableState requires.
 */
package com.brinotix.common.ui.view.onboarding.registrationsocialmedia

import com.android.app.entity.LoadableState
import com.android.app.entity.gigya.SocialPlatform

data class SocialUserRegistrationViewState(
    val email: String = "",
    val platform: SocialPlatform?,
    override val errorMessage: String? = null,
    override val isLoading: Boolean = false
) : LoadableState<SocialUserRegistrationViewState>() {
    /**
     * Implements LoadableState's two-argument copy through the data-class copy, leaving email and
     * platform unchanged.
     */
    override fun copy(errorMessage: String?, isLoading: Boolean) =
        copy(email = email, platform = platform, errorMessage = errorMessage, isLoading = isLoading)
}
