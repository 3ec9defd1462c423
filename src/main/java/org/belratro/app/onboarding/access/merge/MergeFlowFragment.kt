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
import org.belratro.app.base.utilities.NavigationUtils
import org.belratro.app.onboarding.OnboardingLayouts
import org.belratro.app.onboarding.OnboardingResources2
import org.belratro.app.onboarding.databinding.MergeFlowBinding
import org.belratro.app.utilities.extensions.navigateBack

class MergeFlowFragment : BaseFragment<MergeFlowBinding>(OnboardingLayouts.fragment_merge_flow) {
    private val navArgs by navArgs<MergeFlowFragmentArgs>()
    /**
     * Unsynchronised lazy, so it must be first read on the main thread. The setters run once per
     * fragment instance, so a recreated fragment applies its nav args again to the ViewModel.
     */
    override val viewModel: MergeFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(MergeFlowViewModel::class.java).apply {
            setEmail(navArgs.email)
            setSocialProviderNames(navArgs.socialProviderNames.toList())
            setSocialProvider(navArgs.socialProvider)
        }
    }

    private fun handleNavigationEvent(event: MergeFlowViewModel.UiEvent) {
        when (event) {
            // Idle leaves this screen by navigating back.
            MergeFlowViewModel.UiEvent.Idle -> navigateBack()
            is MergeFlowViewModel.UiEvent.NavigateToForgotPassword -> showMessage(event.email)
            is MergeFlowViewModel.UiEvent.ShowSnackbar -> navigateToDestination(event.messageResourceId)
            is MergeFlowViewModel.UiEvent.NavigateToFavourites -> NavigationUtils.navigateToAccountSetup(
                this,
                AccountSetupMetadata(
                    step = AccountSetupStep.FavouritesSetup(
                        identifier = AccountIdentifier.UserId(event.uid)
                    ),
                    integrationMode = true,
                    socialProvider = viewModel.socialProvider.value
                )
            )
        }
    }

    private fun bindDescription() {
        // Only SITE uses the site wording. Every other provider gets the social wording in the
        // same description template.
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
        // Does nothing when no navigator is found.
        NavigationUtils.getNavigator(this)?.showMessage(message, OnboardingResources2.merge_flow_message_title)
    }
    private fun navigateToDestination(destination: Int) {
        NavigationUtils.getNavigator(this)?.navigate(destination)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDescription()
        // Wires the toolbar's up button to this fragment's nav controller.
        NavigationUI.setupWithNavController(binding.appBar.toolbar, findNavController())
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and restarts with a new view.
        viewModel.events.onEach(::handleNavigationEvent).launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
