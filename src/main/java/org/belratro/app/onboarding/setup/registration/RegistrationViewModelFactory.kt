/*
 * Hands the stored countryCode, isPasswordMode and email to RegistrationViewModel.Factory whenever
 * a view model is requested.
 */
package org.belratro.app.onboarding.setup.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RegistrationViewModelFactory(
    private val factory: RegistrationViewModel.Factory,
    private val countryCode: String,
    private val isPasswordMode: Boolean,
    private val email: String?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; whatever factory.create returns is cast to T without a check.
        return factory.create(countryCode, isPasswordMode, email) as T
    }
}
