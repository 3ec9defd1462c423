/*
 * Immutable forgot-password state: the typed email plus LoadableState's error and loading fields,
 * which generic code can change through the two-argument copy.
 */
package com.brinotix.common.ui.view.onboarding.resetpassword

import com.android.app.entity.LoadableState

internal data class ForgetPasswordViewState(
    val email: String,
    override val errorMessage: String? = null,
    override val isLoading: Boolean = false
) : LoadableState<ForgetPasswordViewState>() {

    // Keeps the current email
    override fun copy(errorMessage: String?, isLoading: Boolean): ForgetPasswordViewState {
        return copy(email = email, errorMessage = errorMessage, isLoading = isLoading)
    }
}
