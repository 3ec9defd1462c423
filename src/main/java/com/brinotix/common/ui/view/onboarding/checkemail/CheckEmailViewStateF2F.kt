/*
 * Screen state for the check-email step, carrying the typed email beside the loading and error
 * fields that its LoadableState parent handles.
 */
package com.brinotix.common.ui.view.onboarding.checkemail

import com.android.app.entity.LoadableState

data class CheckEmailViewStateF2F(
    val email: String? = null,
    override val errorMessage: String? = null,
    override val isLoading: Boolean = false,
) : LoadableState<CheckEmailViewStateF2F>(errorMessage, isLoading) {

    // Keeps the current email and replaces only the loading/error part.
    override fun copy(errorMessage: String?, isLoading: Boolean): CheckEmailViewStateF2F {
        // The named email argument selects the generated three-value copy, so this call does not
        // call itself.
        return copy(email = email, errorMessage = errorMessage, isLoading = isLoading)
    }
}
