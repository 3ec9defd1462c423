/*
 * Email login form state: the inputs, a password-error flag, and LoadableState's loading and error
 * fields.
 */
package com.brinotix.common.ui.view.onboarding.registrationemail

import com.android.app.entity.LoadableState

data class EmailLoginViewState(
    val email: String = "",
    val password: String = "",
    val showPasswordError: Boolean = false,
    override val errorMessage: String? = null,
    override val isLoading: Boolean = false
) : LoadableState<EmailLoginViewState>() {

    /**
     * Keeps the form fields and changes only errorMessage and isLoading; the named field arguments
     * select the generated data-class copy, not this override.
     */
    override fun copy(errorMessage: String?, isLoading: Boolean): EmailLoginViewState{
        return this.copy(email = email,
            password = password,
            showPasswordError = showPasswordError,
            errorMessage = errorMessage,
            isLoading = isLoading)
    }

}
