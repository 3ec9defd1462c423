/*
 * Hosts the account setup flow. The view model's current step decides which nested screen is
 * shown, and the fragment reflects that step in the toolbar's back icon, the skip menu item and
 * back handling. When the view is created, the fragment starts collecting the view model's events
 * and then sets the step from saved state or from the navigation arguments. Every step change
 * comes back as a NavigateTo event, which navigateToStep turns into a nested navigation action.
 * The step is written to the instance state bundle so it survives recreation. A confirmed skip
 * ends in a Completed event that routes to account setup with an EmptySetup step.
 */
package org.belratro.app.onboarding.setup

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.navigation.metadata.AccountSetupMetadata
import org.belratro.app.base.navigation.metadata.accountSetup.AccountSetupStep
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateToAccountSetup
import org.belratro.app.onboarding.OnboardingLayouts
import org.belratro.app.onboarding.OnboardingNavigation
import org.belratro.app.onboarding.R
import org.belratro.app.onboarding.databinding.FragmentAccountSetupBinding
import org.belratro.app.utilities.delegates.SavedStateProperty
import org.belratro.app.utilities.extensions.dismiss
import org.belratro.app.utilities.extensions.requireDrawable
import org.belratro.app.utilities.extensions.showConfirmation

/**
 * The [BaseFragment] subclass AccountSetupFragment.
 */
internal class AccountSetupFragment :
    BaseFragment<AccountSetupViewModel, FragmentAccountSetupBinding>(
        OnboardingLayouts.FRAGMENT_ACCOUNT_SETUP
) {
    /**
     * Supplies accountInfo, whose step seeds the flow and whose social provider fields are
     * forwarded only to email registration.
     */
    private val navArgs by navArgs<AccountSetupFragmentArgs>()
    override val viewModel: AccountSetupViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(AccountSetupViewModel::class.java)
    }
    private val navHostId = R.id.navhostfragment

    /**
     * Email and code steps defer to the base handling. Favourites and empty steps go back through
     * the navigator and report the press as consumed. Reading a null step throws, which happens if
     * back is pressed before setCurrentStep has run.
     */
    override fun onBackPressed(): Boolean {
        return when (viewModel.currentStep.value) {
            is AccountSetupStep.EmailRegistration,
            is AccountSetupStep.CodeVerification -> super.onBackPressed()

            is AccountSetupStep.FavouritesSetup,
            is AccountSetupStep.EmptySetup -> {
                findNavigator()?.navigateBack()
                true
            }

            null -> throw IllegalStateException("No currentStep value for AccountSetup.")
        }
    }

    /**
     * The skip item's visibility and the toolbar's back icon both follow the view model through
     * observers bound to the view lifecycle. The icon appears only for the email and code steps,
     * the same steps for which onBackPressed defers to the base class.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.account_setup, menu)
        val skipItem = menu.findItem(R.id.skip_item)
        viewModel.skipAvailable.observe(viewLifecycleOwner,
            Observer { skipItem.isVisible = it })

        val toolbar = binding.appBar.toolbar
        toolbar.setNavigationOnClickListener(::onNavigationClick)

        val navIcon = toolbar.context.requireDrawable(R.drawable.ic_onboarding_back)
        viewModel.currentStep.observe(viewLifecycleOwner) { step ->
            toolbar.navigationIcon = when (step) {
                is AccountSetupStep.EmailRegistration,
                is AccountSetupStep.CodeVerification -> navIcon
                is AccountSetupStep.FavouritesSetup,
                is AccountSetupStep.EmptySetup -> null
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    companion object {
        /**
         * Key under which the step is stored in the instance state bundle.
         */
        private val currentStepKey =
            SavedStateProperty<AccountSetupStep>("currentStep")

        /**
         * Lets onSaveInstanceState and onViewCreated read and write the step as a plain Bundle
         * property.
         */
        private var Bundle.currentStep: AccountSetupStep? by currentStepKey
    }

    /**
     * Routes the toolbar's navigation button through the activity's back handling.
     */
    private fun onNavigationClick(view: View?) {
        activity?.onBackPressed()
    }

    /**
     * Returns true for every item, so all menu selections count as handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.skip_item -> viewModel.onSkipClicked()
        }

        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appBarBinding = binding.appBar
        setupToolbar(appBarBinding.toolbar)

        // Collection starts before the step is set below, so the fragment is already listening
        // when the first NavigateTo is emitted. Collection stops with the view lifecycle.
        viewModel.events.onEach(::handleEvent).launchIn(viewLifecycleOwner.lifecycleScope)

        // A saved step wins over the step passed in the navigation arguments.
        viewModel.setCurrentStep(
            savedInstanceState?.currentStep ?: navArgs.accountInfo.accountSetupStep
        )
    }

    /**
     * Pairs with onViewCreated, where this stored step takes precedence over the navigation
     * arguments after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.currentStep = viewModel.currentStep.value
    }

    override fun onPause() {
        super.onPause()

        // Uses the same dismiss extension that handles the Dismiss event.
        dismiss()
    }

    /**
     * Maps each view model event to UI work. Completed leaves the nested flow through
     * navigateToAccountSetup with an EmptySetup step.
     */
    private fun handleEvent(event: AccountSetupViewModel.Event) {
        when (event) {
            is AccountSetupViewModel.Event.NavigateTo -> navigateToStep(event.step)
            is AccountSetupViewModel.Event.ShowSkipConfirmation ->
                showSkipConfirmation(event.titleResourceId, event.messageResourceId)
            AccountSetupViewModel.Event.Dismiss -> dismiss()
            AccountSetupViewModel.Event.Completed ->
                navigateToAccountSetup(AccountSetupMetadata(AccountSetupStep.EmptySetup.instance, false, ""))
        }
    }

    private fun navigateToStep(step: AccountSetupStep) {
        // Nested navigation runs on the child NavHostFragment's controller. The cast fails if that
        // child is missing or of another type.
        val navController = (childFragmentManager.findFragmentById(R.id.navhostfragment)
                as NavHostFragment).navController

        // Stay where we are when the favourites explanation is already shown.
        if (step is AccountSetupStep.FavouritesSetup &&
            navController.currentDestination?.id == R.id.favourites_explained)
            // For example, a FavouritesSetup step that arrives while the controller is at
            // favourites_explained returns here without navigating again.
            return

        // Each step picks its own generated direction. Email registration takes the social
        // provider values from the navigation arguments, and the other steps carry data from the
        // step itself.
        val directions = when (step) {
            is AccountSetupStep.EmailRegistration ->
                OnboardingNavigation.toEmailRegistration(
                    step.emailAddress,
                    navArgs.accountInfo.isFromSocialProvider,
                    navArgs.accountInfo.socialProvider
                )

            is AccountSetupStep.CodeVerification ->
                OnboardingNavigation.fromEmailRegistrationToCodeVerification(step.emailAddress,
                    step.regToken, step.vToken, step.accountInfo)

            is AccountSetupStep.FavouritesSetup ->
                OnboardingNavigation.fromCodeVerificationToFavouritesIntro(
                    step.accountIdentifier, step.favouritesTab)

            is AccountSetupStep.EmptySetup ->
                OnboardingNavigation.fromFavouritesExplainedToHome()
        }

        navController.navigate(directions)
    }
    /**
     * Shows a confirmation with the given texts and the onboarding confirm and cancel labels,
     * passing onSkipConfirmed as the action.
     */
    private fun showSkipConfirmation(@StringRes titleResourceId: Int, @StringRes messageResourceId: Int) =
        showConfirmation(titleResourceId, messageResourceId, R.string.onboarding_skip_confirm,
                         R.string.onboarding_skip_cancel, viewModel::onSkipConfirmed)
}
