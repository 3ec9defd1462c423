/*
 * Shows the onboarding landing screen and turns view model events into UI actions. onViewCreated
 * enables links on the terms and privacy text, sets up the toolbar, binds click listeners, and
 * then collects viewModel.events. Clicks and the skip menu item go to the view model, which
 * answers through events. handleEvent maps each event to a dialog, web page, email app, snackbar
 * or navigation to the next step, social sign-in or account setup. Proceed and
 * NavigateToRegistration also track a screen view before they navigate.
 */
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
import org.belratro.app.analytics.events.ScreenView
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.navigation.metadata.AccountSetupMetadata
import org.belratro.app.base.navigation.metadata.accountSetup.AccountIdentifier
import org.belratro.app.base.navigation.metadata.accountSetup.AccountSetupStep
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateToAccountSetup
import org.belratro.app.base.utilities.openEmailApp
import org.belratro.app.base.utilities.openWebPage
import org.belratro.app.onboarding.OnboardingLayouts
import org.belratro.app.onboarding.R
import org.belratro.app.onboarding.access.merge.SocialProvider
import org.belratro.app.onboarding.databinding.FragmentLandingBinding
import org.belratro.app.utilities.extensions.setLinkEnabled
import org.belratro.app.utilities.extensions.showConfirmation

@AndroidEntryPoint
class LandingFragment : BaseFragment<LandingViewModel, FragmentLandingBinding>(OnboardingLayouts.FRAGMENT_LANDING) {

    // -- Properties --------------------------------------------------------------------------------------------------

    override val viewModel: LandingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to this fragment, so the view model is kept for as long as the fragment is and is
        // resolved on first access without locking.
        ViewModelProvider(this).get(LandingViewModel::class.java)
    }
    // -- Override methods --------------------------------------------------------------------------------------------

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the skip item that onOptionsItemSelected reacts to.
        inflater.inflate(R.menu.skip_menu, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the skip item triggers an action, but the method returns true for every item, so
        // all selections are reported as consumed.
        if (item.itemId == org.belratro.app.onboarding.R.id.action_skip) {
            viewModel.onSkipClicked()
        }

        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvPrivacyPolicy.setLinkEnabled(true)
        binding.tvTermsOfService.setLinkEnabled(true)
        // The back button is shown only when the parent's primary navigation fragment has an entry
        // before the current one; if there is no such fragment, the null result hides it.
        setupToolbar(
            binding.appBar.toolbar,
            showBackButton = parentNavController()?.previousBackStackEntry != null,
            hasOptionsMenu = true
        )
        bindClickListeners()

        // Collecting on the view lifecycle scope ties collection to this view, so it stops when
        // the view is destroyed and starts again in the next onViewCreated.
        viewModel.events
            .onEach { handleEvent(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // -- Private methods ---------------------------------------------------------------------------------------------

    internal fun handleEvent(event: LandingViewModel.Event) =
        when (event) {
            // Confirming the dialog calls viewModel.onFinishClicked; cancelling does nothing here.
            LandingViewModel.Event.Skip -> showSkipConfirmation()
            // Dismiss only rebinds the terms and privacy listeners to the same handlers that
            // onViewCreated set.
            LandingViewModel.Event.Dismiss -> bindClickListeners()
            is LandingViewModel.Event.OpenWebPage -> {
                openWebPage(event.url, event.tag)
            }
            is LandingViewModel.Event.OpenEmailApp -> {
                openEmailApp(event.address, event.subject)
            }
            LandingViewModel.Event.Proceed -> {
                // Tracks a screen view with the view model's screen name, an empty referrer when
                // it has none, its logged-in flag and no extra properties, then moves to the next
                // destination.
                viewModel.analyticsTracker?.track(
                    ScreenView(
                        viewModel.screenName,
                        null,
                        null,
                        viewModel.referrer ?: "",
                        viewModel.loggedIn,
                        emptyMap()
                    )
                )
                navigateToNextStep()
            }
            is LandingViewModel.Event.NavigateToFavourites -> {
                // Social users go straight to favourites setup, keyed by their user id, with the
                // flag true and the event's social provider passed through.
                navigateToAccountSetup(
                    AccountSetupMetadata(
                        AccountSetupStep.FavouritesSetup(AccountIdentifier.UserId(event.uid)),
                        true,
                        event.socialProvider
                    )
                )
            }
            LandingViewModel.Event.Finish -> {
                // Account setup starts with the shared empty step, the flag false and an empty
                // string in the last slot.
                navigateToAccountSetup(
                    AccountSetupMetadata(AccountSetupStep.EmptySetup.instance, false, "")
                )
            }
            is LandingViewModel.Event.NavigateToRegistration -> {
                // Tracks the same screen view as Proceed before opening email registration.
                viewModel.analyticsTracker?.track(
                    ScreenView(
                        viewModel.screenName,
                        null,
                        null,
                        viewModel.referrer ?: "",
                        viewModel.loggedIn,
                        emptyMap()
                    )
                )
                // The event's socialProvider becomes the referrer argument of
                // showAccountSetupStep.
                showAccountSetupStep(event.email, event.socialProvider)
            }
            is LandingViewModel.Event.ShowSnackbar -> showMessage(event.messageResourceId)
            is LandingViewModel.Event.NavigateToConflictingAccount -> navigateToSocialSignIn(
                event.email,
                event.loginProviders,
                event.provider
            )
        }

    // Nav controller of the parent's primary navigation fragment, if there is one.
    private fun parentNavController(): NavController? =
        parentFragmentManager.primaryNavigationFragment?.findNavController()

    /**
     * The clicked view is unused; it is taken only to fit the click listener signature, and the
     * label passed on comes from resources.
     */
    private fun onTermsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onTermsOfServiceClicked(getString(R.string.landing_terms_of_service))
    }

    private fun onPrivacyClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onPrivacyPolicyClicked(getString(R.string.landing_privacy_policy))
    }

    /**
     * Setting a listener replaces the previous one, so calling this again, as on Dismiss, still
     * leaves one listener per view.
     */
    private fun bindClickListeners() {
        binding.tvTermsOfService.setOnClickListener(::onTermsClick)
        binding.tvPrivacyPolicy.setOnClickListener(::onPrivacyClick)
    }

    private fun navigateToNextStep() {
        findNavController().navigate(LandingFragmentDirections.actionToNextStep())
    }

    /**
     * The scopes list is copied into an array for the navigation argument; the argument order is
     * scopes, provider, email.
     */
    private fun navigateToSocialSignIn(email: String, scopes: List<String>, provider: SocialProvider) {
        findNavController().navigate(
            LandingFragmentDirections.actionToSocialSignIn(scopes.toTypedArray(), provider, email)
        )
    }

    /**
     * Email registration uses the flag true, and the referrer string fills the metadata's third
     * slot.
     */
    private fun showAccountSetupStep(email: String, referrer: String) {
        navigateToAccountSetup(
            AccountSetupMetadata(AccountSetupStep.EmailRegistration(email), true, referrer)
        )
    }

    /**
     * Uses string resources for the title, body and buttons; only the positive button calls into
     * the view model.
     */
    private fun showSkipConfirmation() {
        showConfirmation(
            body = R.string.onboarding_skip_dialog_message,
            title = R.string.onboarding_skip_dialog_title,
            ok = R.string.onboarding_skip_dialog_positive_button,
            cancel = R.string.cancel,
            onConfirm = viewModel::onFinishClicked
        )
    }

    /**
     * Does nothing when findNavigator returns null; the snackbar's ok action has an empty
     * callback.
     */
    private fun showMessage(@StringRes messageRes: Int) =
        findNavigator()?.showSnackbar(getString(messageRes), R.string.ok) {}
}
