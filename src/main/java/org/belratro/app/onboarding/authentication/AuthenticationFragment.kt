/*
 * Shows the password step of sign-in for the email passed in navigation arguments, and turns the
 * view model's events into navigation. The view model is built lazily from an injected assisted
 * factory, seeded with that email and any debug-menu password for it. Events are collected in the
 * view lifecycle scope, and handleEvent routes them to account setup, a web page, a retry snackbar
 * or keyboard dismissal. The keyboard is raised on the password field when the view is created and
 * hidden on pause.
 */
package org.belratro.app.onboarding.authentication

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.navigation.metadata.AccountSetupMetadata
import org.belratro.app.base.navigation.metadata.accountSetup.AccountIdentifier
import org.belratro.app.base.navigation.metadata.accountSetup.AccountSetupStep
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateToAccountSetup
import org.belratro.app.base.utilities.navigateToWebPage
import org.belratro.app.debugmenu.DebugLogger.DebugMenuUtils
import org.belratro.app.onboarding.OnboardingLayouts
import org.belratro.app.onboarding.OnboardingResources2
import org.belratro.app.onboarding.databinding.FragmentAuthenticationBinding
import org.belratro.app.utilities.extensions.hideKeyboard
import org.belratro.app.utilities.extensions.requestFocusWithKeyboard

@AndroidEntryPoint
class AuthenticationFragment : BaseFragment<AuthenticationViewModel, FragmentAuthenticationBinding>(OnboardingLayouts.FRAGMENT_AUTHENTICATION) {

    @Inject
    lateinit var authenticationViewModelFactory: AuthenticationViewModel.AuthenticationViewModelFactory

    private val navArgs : AuthenticationFragmentArgs by navArgs()
    /**
     * Built on first access, so the injected factory and navArgs must be ready by then; a null
     * debug password becomes an empty initial password.
     */
    override val viewModel by viewModels<AuthenticationViewModel> {
        AuthenticationViewModel.createFactory(
            assistedFactory = authenticationViewModelFactory,
            initialEmail = navArgs.email,
            initialPassword = DebugMenuUtils.initialPasswordFor(navArgs.email) ?: ""
        )
    }

    override fun onPause() {
        super.onPause()

        // Hides the keyboard each time the fragment is paused, so it is not left open.
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collecting in viewLifecycleOwner's scope stops the collector when the view is destroyed,
        // and a recreated view starts a new one.
        with (binding) {
            setupToolbar(toolbar = toolbarLayout.toolbar)

            etPassword.requestFocus()

            // Setup event observer
            viewModel.events
                .onEach(::handleEvent)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Focuses the password field again, this time with the soft keyboard shown.
        binding.etPassword.requestFocusWithKeyboard()
    }

    /**
     * The when is the function's value, so it must cover every event type, and a new event type
     * needs a branch here before this compiles.
     */
    private fun handleEvent(navigationEvent: AuthenticationViewModel.NavigationEvent) =
        when (navigationEvent) {
            is AuthenticationViewModel.NavigationEvent.NavigateToFavourites -> {
                 // Opens favourites setup for the account identified by the event's uid.
                 navigateToAccountSetup(
                     AccountSetupMetadata(
                         AccountSetupStep.FavouritesSetup(AccountIdentifier.UserId(navigationEvent.uid)),
                         true,
                         ""))
            }
            is AuthenticationViewModel.NavigationEvent.NavigateToForgotPassword -> {
                navigateToWebPage(navigationEvent.emailAddress)
            }
            is AuthenticationViewModel.NavigationEvent.ShowSnackbar -> {
                showMessage(navigationEvent.messageResourceId)
            }
            AuthenticationViewModel.NavigationEvent.Dismiss -> {
                hideKeyboard()
            }

            is AuthenticationViewModel.NavigationEvent.NavigateToEmailVerification -> {
                navigateToAccountSetup(
                    navigationEvent.emailAddress,
                    navigationEvent.regToken,
                    navigationEvent.vToken
                )
            }
        }

    /**
     * Overload for the verification branch: builds a code-verification step from the three values
     * and passes false where the favourites branch passes true.
     */
    private fun navigateToAccountSetup(emailAddress: String, regToken: String, vToken: String) {
        navigateToAccountSetup(
            AccountSetupMetadata(
                AccountSetupStep.CodeVerification(
                    emailAddress = emailAddress,
                    regToken = regToken,
                    vToken = vToken),
                false,
                ""))
    }

    private fun navigateToWebPage(url: String) {
        navigateToWebPage(getString(OnboardingResources2.forgotPasswordTitle), url)
    }

    /**
     * The snackbar's retry action calls onLogInButtonPressed again; if findNavigator returns null,
     * nothing is shown.
     */
    private fun showMessage(messageResourceId: Int) =
        findNavigator()?.showSnackbar(
            getString(messageResourceId),
            OnboardingResources2.retryLabel,
            viewModel::onLogInButtonPressed)
}
