/*
 * Holds the immutable UI state of the login-with-email screen, along with the loading and error
 * fields that LoadableState requires. The two-argument copy override lets shared loading helpers
 * change only errorMessage and isLoading. Every screen-specific field is carried over unchanged.
 */
package com.brinotix.common.ui.view.onboarding.loginwithemail

import com.android.app.entity.LoadableState

data class LoginWithEmailViewState(
    val email: String = "",
    val password: String = "",
    val showPassword: Boolean = false,
    val showPasswordError: Boolean = false,
    override val errorMessage: String? = null,
    override val isLoading: Boolean = false,
) : LoadableState<LoginWithEmailViewState>() {
    override fun copy(
        errorMessage: String?,
        isLoading: Boolean
    ) = LoginWithEmailViewState(
        email = email,
        password = password,
        showPassword = showPassword,
        showPasswordError = showPasswordError,
        errorMessage = errorMessage,
        isLoading = isLoading,
    )

    override fun toString(): String =
        "EmailRecognizedViewState(email=" + email + ", password=" + password + ", showPassword=" + showPassword +
            ", showPasswordError=" + showPasswordError + ", errorMessage=" + errorMessage + ", isLoading=" + isLoading + ")"
}
