/*
 * Holds the form state for registering with an email and password, together with the password
 * rules shown to the user and the loading and error flags that LoadableState expects.
 */
package com.brinotix.common.ui.view.onboarding.registerwithpassword

import com.android.app.entity.LoadableState
import com.brinotix.common.ui.model.PasswordRequirement

data class RegisterWithPasswordViewState(
    val email: String = "",
    val password: String = "",
    val rules: List<PasswordRequirement> = PasswordRequirement.defaultRequirements(),
    override val errorMessage: String? = null,
    override val isLoading: Boolean = false,
) : LoadableState<RegisterWithPasswordViewState>()
{
    override fun copy(errorMessage: String?, isLoading: Boolean): RegisterWithPasswordViewState {
        // The named email and password arguments select the generated data-class copy rather than
        // this override, so rules also keeps its current value.
        return copy(email = email, password = password, isLoading = isLoading, errorMessage = errorMessage)
    }
}
