/*
 * Immutable state for the reset confirmation screen. It holds LoadableState's error and loading
 * fields plus a flag for the back-to-login button, which defaults to shown. Generic loading code
 * changes the first two through the two-argument copy override, which forwards to the data-class
 * copy.
 */
package com.brinotix.common.ui.view.onboarding.resetpassword

import com.android.app.entity.LoadableState

internal data class ResetPasswordConfirmationState(
    override val errorMessage: String? = null,
    override val isLoading: Boolean = false,
    val showBackToLoginButton: Boolean = true
) : LoadableState<ResetPasswordConfirmationState>() {

    // Keeps the current back-to-login button visibility
    override fun copy(errorMessage: String?, isLoading: Boolean): ResetPasswordConfirmationState {
        return copy(
            errorMessage = errorMessage,
            isLoading = isLoading,
            showBackToLoginButton = showBackToLoginButton
        )
    }

}
