/*
 * Creates the confirmation screen with its layout and a view model built from an injected assisted
 * factory and the email argument. newInstance stores the arguments that the view model factory
 * later reads.
 */
package org.belratro.app.onboarding.password.confirmation

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import org.belratro.app.base.BaseFragment
import org.belratro.app.onboarding.OnboardingLayouts
import org.belratro.app.onboarding.databinding.FragmentPasswordResetConfirmationBinding

/**
 * The screen shown once the reset e-mail is sent to [ARG_EMAIL_ADDRESS], inside the password reset wrapper.
 */
class PasswordResetConfirmationFragment : BaseFragment<PasswordResetConfirmationViewModel, FragmentPasswordResetConfirmationBinding>(
    OnboardingLayouts.FRAGMENT_PASSWORD_RESET_CONFIRMATION
) {

    /**
     * Must be assigned before viewModel is first read, since the factory lambda dereferences it;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var assistedFactory: PasswordResetConfirmationViewModel.AssistedFactory

    override val viewModel: PasswordResetConfirmationViewModel by viewModels {
        // Runs lazily on first access; requireArguments throws if no arguments were set, and a
        // missing email key becomes an empty string through orEmpty.
        PasswordResetConfirmationViewModel.provideFactory(
            assistedFactory,
            requireArguments().getString(ARG_EMAIL_ADDRESS).orEmpty()
        )
    }

    companion object {
        private const val ARG_EMAIL_ADDRESS = "emailAddress"
        private const val ARG_INITIAL_EMAIL = "initialEmail"

        fun newInstance(emailAddress: String, initialEmail: String): PasswordResetConfirmationFragment =
            PasswordResetConfirmationFragment().apply {
                arguments = bundleOf(ARG_EMAIL_ADDRESS to emailAddress, ARG_INITIAL_EMAIL to initialEmail)
            }
    }
}
