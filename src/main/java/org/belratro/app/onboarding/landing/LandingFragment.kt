package org.belratro.app.onboarding.landing

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.analytics.events.screen.ScreenEvent
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.navigation.metadata.AccountSetupMetadata
import org.belratro.app.base.navigation.metadata.accountSetup.AccountIdentifier
import org.belratro.app.base.navigation.metadata.accountSetup.AccountSetupStep
import org.belratro.app.base.utilities.findNavigationController
import org.belratro.app.base.utilities.navigateToAccountSetup
import org.belratro.app.base.utilities.openEmailApp
import org.belratro.app.base.utilities.openWebPage
import org.belratro.app.onboarding.R
import org.belratro.app.onboarding.access.merge.SocialProvider
import org.belratro.app.onboarding.databinding.FragmentLandingBinding
import org.belratro.app.utilities.extensions.setLinkEnabled
import org.belratro.app.utilities.extensions.showConfirmationDialog

@AndroidEntryPoint
class LandingFragment : BaseFragment(R.layout.fragment_landing) {

    // -- Properties --------------------------------------------------------------------------------------------------

    override val viewModel: LandingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to this fragment, so the view model survives configuration changes but not the
        // fragment's removal.
        ViewModelProvider(this).get(LandingViewModel::class.java)
    }
    /**
     * Only valid while the view exists; reading it before onViewCreated or after the view is
     * destroyed depends on viewBinding still holding this layout's binding.
     */
    private val binding: FragmentLandingBinding
        get() = viewBinding as FragmentLandingBinding

    // -- Override methods --------------------------------------------------------------------------------------------

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The skip item is inflated only when the skip state is visible at menu creation; a later
        // change needs the menu to be rebuilt.
        if (viewModel.skipState().isVisible) {
            inflater.inflate(R.menu.skip_menu, menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == org.belratro.app.onboarding.R.id.action_skip) {
            viewModel.onSkipClicked()
        }

        // Every item is reported as handled, including ones other than skip, so none reach later
        // handlers.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvPrivacyPolicy.setLinkEnabled(true)
        binding.tvTermsOfService.setLinkEnabled(true)
        // The back button shows only when the parent's primary navigation fragment has a
        // controller whose m() is non-null.
        setupToolbar(
            binding.appBar.toolbar,
            showBackButton = parentNavController()?.m() != null,
            hasOptionsMenu = true
        )
        bindClickListeners()

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and restarts with the next view.
        viewModel.events
            .onEach { handleEvent(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // -- Private methods ---------------------------------------------------------------------------------------------

    internal fun handleEvent(event: LandingViewModel.LandingEvent) =
        when (event) {
            LandingViewModel.LandingEvent.SkipOnboarding -> showSkipConfirmation()
            // Dismiss rebinds the terms and privacy click listeners rather than closing anything.
            LandingViewModel.LandingEvent.Dismiss -> bindClickListeners()
            is LandingViewModel.LandingEvent.OpenWebPage -> {
                openWebPage(event.url, event.title)
            }
            is LandingViewModel.LandingEvent.OpenEmailApp -> {
                openEmailApp(event.address, event.subject)
            }
            // The screen event is tracked before navigating; a null referrer is sent as an empty
            // string.
            LandingViewModel.LandingEvent.NavigateBack -> {
                viewModel.analyticsTracker.track(
                    ScreenEvent(
                        viewModel.screenName,
                        viewModel.referrer ?: "",
                        viewModel.loggedIn
                    )
                )
                navigateToNextStep()
            }
            is LandingViewModel.LandingEvent.NavigateToFavourites -> {
                navigateToAccountSetup(
                    AccountSetupMetadata(
                        AccountSetupStep.FavouritesSetup(AccountIdentifier.UserId(event.userId)),
                        true,
                        event.referrer
                    )
                )
            }
            // Finishing sets up an empty account step with the flag false and an empty referrer,
            // unlike the favourites and registration paths, which pass true and the event's
            // referrer.
            LandingViewModel.LandingEvent.OnboardingFinished -> {
                navigateToAccountSetup(
                    AccountSetupMetadata(AccountSetupStep.EmptySetup, false, "")
                )
            }
            is LandingViewModel.LandingEvent.NavigateToRegistration -> {
                // Tracked with the same screen event as going back, before moving to email
                // registration.
                viewModel.analyticsTracker.track(
                    ScreenEvent(
                        viewModel.screenName,
                        viewModel.referrer ?: "",
                        viewModel.loggedIn
                    )
                )
                showAccountSetupStep(event.email, event.referrer)
            }
            is LandingViewModel.LandingEvent.ShowSnackbar -> showMessage(event.messageRes)
            is LandingViewModel.LandingEvent.NavigateToConflictingAccount -> navigateToSocialSignIn(
                event.email,
                event.scopes,
                event.provider
            )
        }

    // Nav controller of the parent's primary navigation fragment, if there is one.
    private fun parentNavController(): NavController? =
        parentFragmentManager.primaryNavigationFragment?.findNavController()

    /**
     * Both click handlers pass the localised page title so the view model can use it for the web
     * page it opens.
     */
    private fun onTermsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onTermsClicked(getString(R.string.landing_terms_of_service))
    }

    private fun onPrivacyClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onPrivacyClicked(getString(R.string.landing_privacy_policy))
    }

    private fun bindClickListeners() {
        binding.tvTermsOfService.setOnClickListener(::onTermsClick)
        binding.tvPrivacyPolicy.setOnClickListener(::onPrivacyClick)
    }

    private fun navigateToNextStep() {
        findNavController().navigate(LandingFragmentDirections.actionToNextStep())
    }

    /**
     * Navigation arguments take an array, so the scope list is converted before the provider and
     * email are passed.
     */
    private fun navigateToSocialSignIn(email: String, scopes: List<String>, provider: SocialProvider) {
        findNavController().navigate(
            LandingFragmentDirections.actionToSocialSignIn(scopes.toTypedArray(), provider, email)
        )
    }

    private fun showAccountSetupStep(email: String, referrer: String) {
        navigateToAccountSetup(
            AccountSetupMetadata(AccountSetupStep.EmailRegistration(email), true, referrer)
        )
    }

    private fun showSkipConfirmation() {
        showConfirmationDialog(
            R.string.onboarding_skip_dialog_message,
            R.string.onboarding_skip_dialog_title,
            R.string.onboarding_skip_dialog_positive_button,
            R.string.cancel,
            viewModel::onSkipConfirmed
        )
    }

    /**
     * Does nothing when no navigation controller is found, so the message is dropped.
     */
    private fun showMessage(@StringRes messageRes: Int) =
        findNavigationController()?.showSnackbar(messageRes, R.string.ok)
}
