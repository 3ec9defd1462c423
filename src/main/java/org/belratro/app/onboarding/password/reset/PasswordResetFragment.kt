/*
 * Hosts the password reset form and creates its view model lazily from an assisted factory and the
 * initialEmail argument stored by newInstance.
 */
package org.belratro.app.onboarding.password.reset

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import org.belratro.app.base.BaseFragment
import org.belratro.app.onboarding.OnboardingLayouts
import org.belratro.app.onboarding.databinding.FragmentPasswordResetBinding

/**
 * The password reset form, shown inside the password reset wrapper; starts with the given e-mail.
 */
class PasswordResetFragment :
    BaseFragment<PasswordResetViewModel, FragmentPasswordResetBinding>(OnboardingLayouts.FRAGMENT_PASSWORD_RESET) {

    /**
     * Needs a value before viewModel is first accessed, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var assistedFactory: PasswordResetViewModel.AssistedFactory

    override val viewModel: PasswordResetViewModel by viewModels {
        // Without arguments, requireArguments throws; a missing key gives an empty string.
        PasswordResetViewModel.provideFactory(assistedFactory, requireArguments().getString(ARG_INITIAL_EMAIL).orEmpty())
    }

    companion object {
        private const val ARG_INITIAL_EMAIL = "initialEmail"

        fun newInstance(initialEmail: String): PasswordResetFragment =
            PasswordResetFragment().apply { arguments = bundleOf(ARG_INITIAL_EMAIL to initialEmail) }
    }
}
