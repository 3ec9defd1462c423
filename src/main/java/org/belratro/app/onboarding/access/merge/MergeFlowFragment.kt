/*
 * Backs a screen reached with an email, a list of social provider names and a provider. The
 * fragment copies these navigation arguments into MergeFlowViewModel on first access and fills the
 * description text according to the provider. It then wires the toolbar to the nav controller and
 * collects the view model's events for the lifetime of the view. Each event becomes a message, a
 * move to the favourites step of account setup, or nothing.
 */
package org.belratro.app.onboarding.access.merge

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.navigation.metadata.AccountSetupMetadata
import org.belratro.app.base.navigation.metadata.accountSetup.AccountIdentifier
import org.belratro.app.base.navigation.metadata.accountSetup.AccountSetupStep
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateBack
import org.belratro.app.base.utilities.navigateToAccountSetup
import org.belratro.app.onboarding.OnboardingLayouts
import org.belratro.app.onboarding.OnboardingResources2
import org.belratro.app.onboarding.databinding.FragmentMergeFlowBinding

class MergeFlowFragment : BaseFragment<MergeFlowViewModel, FragmentMergeFlowBinding>(OnboardingLayouts.FRAGMENT_MERGE_FLOW) {
    private val navArgs by navArgs<MergeFlowFragmentArgs>()
    /**
     * The view model is created on first access, from the fragment's own ViewModelProvider. At
     * that point the email, the provider names (copied from the argument array into a list) and
     * the provider are written into it, so the arguments must be available before the first read.
     */
    override val viewModel: MergeFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(MergeFlowViewModel::class.java).apply {
            email = navArgs.email
            socialProviderNames = navArgs.socialProviderNames.toList()
            socialProvider = navArgs.socialProvider
        }
    }

    /**
     * NavigateToForgotPassword shows the carried email text as a message, and ShowSnackbar
     * resolves its string resource before showing it. NavigateToFavourites opens account setup at
     * the favourites step, keyed by the user id and flagged as coming from a social provider. It
     * also carries the provider currently held by the view model.
     */
    private fun handleNavigationEvent(event: MergeFlowViewModel.UiEvent) {
        when (event) {
            // Idle needs no action on this screen.
            MergeFlowViewModel.UiEvent.Idle -> Unit
            is MergeFlowViewModel.UiEvent.NavigateToForgotPassword -> showMessage(event.email)
            is MergeFlowViewModel.UiEvent.ShowSnackbar -> showMessage(getString(event.messageResourceId))
            is MergeFlowViewModel.UiEvent.NavigateToFavourites -> navigateToAccountSetup(
                AccountSetupMetadata(
                    accountSetupStep = AccountSetupStep.FavouritesSetup(
                        accountIdentifier = AccountIdentifier.UserId(event.uid)
                    ),
                    isFromSocialProvider = true,
                    socialProvider = viewModel.socialProvider.value
                )
            )
        }
    }

    private fun bindDescription() {
        // SITE inserts the site provider label into the description, and every other provider
        // inserts the social label.
        if (navArgs.socialProvider == SocialProvider.SITE) {
            binding.descriptionText.text = getString(
                OnboardingResources2.merge_flow_description,
                getString(OnboardingResources2.merge_flow_provider_site)
            )
        } else {
            binding.descriptionText.text = getString(
                OnboardingResources2.merge_flow_description,
                getString(OnboardingResources2.merge_flow_provider_social)
            )
        }
    }
    private fun showMessage(message: String) {
        // If no navigator is found, no message appears. The title is always
        // merge_flow_message_title.
        findNavigator()?.showMessage(message, OnboardingResources2.merge_flow_message_title)
    }
    private fun navigateToDestination(destination: Int) {
        findNavigator()?.navigate(destination)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDescription()
        // The toolbar's up and back handling follows this fragment's nav controller.
        NavigationUI.setupWithNavController(binding.appBar.toolbar, findNavController())
        // Collection is bound to the view lifecycle. It stops when the view is destroyed and
        // starts again with each new view, so events never reach the binding of a destroyed view.
        viewModel.events.onEach(::handleNavigationEvent).launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
