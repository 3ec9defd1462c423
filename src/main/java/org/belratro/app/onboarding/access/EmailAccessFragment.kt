package org.belratro.app.onboarding.access

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.navigation.metadata.AccountSetupMetadata
import org.belratro.app.base.navigation.metadata.accountSetup.AccountSetupStep
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateToAccountSetup
import org.belratro.app.debugmenu.DebugLogger
import org.belratro.app.onboarding.OnboardingLayouts
import org.belratro.app.onboarding.OnboardingStrings
import org.belratro.app.onboarding.databinding.FragmentEmailAccessBinding
import org.belratro.app.utilities.extensions.hideKeyboard

/**
 * Shows the email access step of onboarding and turns view model events into navigation. Once the
 * view exists, it collects navigation events in the view lifecycle scope. One handler then opens
 * account setup, opens email verification, shows a login dialog or hides the keyboard. Values
 * observed through DebugLogger are written into the view model's email, and the keyboard is hidden
 * on every pause.
 */
class EmailAccessFragment :
    BaseFragment<EmailAccessViewModel, FragmentEmailAccessBinding>(
        OnboardingLayouts.FRAGMENT_EMAIL_ACCESS
    ) {

    /**
     * Created on first access without locking, which suits main-thread use.
     * ViewModelProvider(this) scopes the model to this fragment.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(EmailAccessViewModel::class.java)
    }

    /**
     * Returns Unit? because the login branch yields null when no navigator is found. The when is
     * used as a value with no else, so any new event type needs a branch here.
     */
    fun handleNavigationEvent(navigationEvent: EmailAccessViewModel.NavigationEvent): Unit? =
        when (navigationEvent) {
            is EmailAccessViewModel.NavigationEvent.NavigateToRegistration -> {
                navigateToAccountSetup(navigationEvent.emailAddress)
            }
            is EmailAccessViewModel.NavigationEvent.NavigateToAuthentication -> {
                navigateToRoute(navigationEvent.emailAddress)
            }
            EmailAccessViewModel.NavigationEvent.ShowGenericError -> {
                navigateToLogin()
            }
            EmailAccessViewModel.NavigationEvent.ResetError -> {
                hideKeyboard()
            }
        }

    fun navigateToRoute(route: String) {
        findNavController().navigate(EmailAccessFragmentDirections.toEmailVerification(route))
    }

    fun navigateToAccountSetup(emailAddress: String) {
        // Wraps the address in the email registration step so that account setup opens at that
        // step.
        val metadata = AccountSetupMetadata(
            AccountSetupStep.EmailRegistration(emailAddress = emailAddress),
            false,
            ""
        )

        navigateToAccountSetup(metadata)
    }

    fun navigateToLogin(): Unit? {
        // The dialog's button calls onLoginButtonPressed on the view model.
        return findNavigator()?.showDialog(
            OnboardingStrings.loginTitle,
            OnboardingStrings.loginMessage,
            viewModel::onLoginButtonPressed
        )
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbarLayout.toolbar)

        // Collection is bound to the view lifecycle, so it stops when the view is destroyed and
        // starts again with each new view.
        viewModel
            .navigationEventsFlow
            .onEach(::handleNavigationEvent)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        DebugLogger.observe(viewLifecycleOwner) { data ->
            viewModel.email.value = data
        }
    }
}
