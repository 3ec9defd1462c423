/*
 * Hosts the onboarding step where a user picks favourite sports, teams and athletes, swapping a
 * nested navigation container between the three pickers. The fragment's own view model supplies
 * the three favourites sources that the child pickers read through the Host interfaces, emits
 * one-off events, and publishes the selected tab. Each tab change records the step on the account
 * setup view model held by the grandparent fragment before the nested container navigates. A
 * Completed event restarts navigation with an empty setup step, and a snackbar event offers a
 * retry that calls the view model's upload again.
 */
package org.belratro.app.onboarding.setup.favourites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialSharedAxis
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.navigation.metadata.AccountSetupMetadata
import org.belratro.app.base.navigation.metadata.accountSetup.AccountSetupStep
import org.belratro.app.base.navigation.metadata.accountSetup.FavouritesTab
import org.belratro.app.base.utilities.navigateAndStartFresh
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.BaseFragment
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.Team
import org.belratro.app.onboarding.AccountSetupNavigation
import org.belratro.app.onboarding.OnboardingColors
import org.belratro.app.onboarding.OnboardingLayouts
import org.belratro.app.onboarding.OnboardingResources
import org.belratro.app.onboarding.OnboardingResources2
import org.belratro.app.onboarding.databinding.FragmentOnboardingFavouritesBinding
import org.belratro.app.onboarding.setup.AccountSetupViewModel
import org.belratro.app.shared.components.fragment.favourites.athletes.FavouriteAthletesFragment
import org.belratro.app.shared.components.fragment.favourites.shared.FavouritesSource
import org.belratro.app.shared.components.fragment.favourites.sports.FavouriteSportsFragment
import org.belratro.app.shared.components.fragment.favourites.teams.FavouriteTeamsFragment
import org.belratro.app.utilities.extensions.hideKeyboard
import org.belratro.app.utilities.extensions.showKeyboard
import org.belratro.app.utilities.extensions.themeAttrColor
import org.belratro.app.utilities.helpers.FooterVisibilityManager

/**
 * Implements all three picker Host interfaces so each child picker can fetch its favourites source
 * from this fragment.
 */
class OnboardingFavouritesFragment :
    BaseFragment<OnboardingFavouritesViewModel, FragmentOnboardingFavouritesBinding>(OnboardingLayouts.FRAGMENT_ONBOARDING_FAVOURITES),
    FavouriteAthletesFragment.Host,
    FavouriteSportsFragment.Host,
    FavouriteTeamsFragment.Host {
    /**
     * Must be injected before favouritesViewModel is first read, because the factory producer
     * below uses it.
     */
    @Inject
    lateinit var onboardingFavouritesViewModelFactory: OnboardingFavouritesViewModel.ViewModelFactory

    private val args: FavouritesArgs by navArgs()

    /**
     * The factory producer runs only when the view model is first created, so the tab and account
     * identifier come from the navigation arguments at that point.
     */
    private val favouritesViewModel: OnboardingFavouritesViewModel by viewModels(
        factoryProducer = {
            OnboardingFavouritesViewModel.createFactory(
                onboardingFavouritesViewModelFactory,
                args.favouritesTab,
                args.accountIdentifier
            )
        }
    )

    // Shared with the account setup fragment two levels up the hierarchy.
    private val accountSetupViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Calling requireParentFragment twice throws if this fragment is not nested at least two
        // levels deep. No locking is used, which relies on the only caller, navigateToTab, running
        // on the main thread.
        ViewModelProvider(requireParentFragment().requireParentFragment())[AccountSetupViewModel::class.java]
    }

    /**
     * Forward navigation slides along the X axis in the positive direction, while return and exit
     * reverse it.
     */
    override val enterMaterialTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    override val returnMaterialTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    override val exitMaterialTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    override val reenterMaterialTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    private val containerId = OnboardingResources.favouritesContainerId

    private val footerVisibilityManager by lazy {
        // Lazy because requireContext needs the fragment to be attached. The container is passed
        // as a lambda so the binding is read only when the manager calls it, not at construction.
        FooterVisibilityManager(
            requireContext().themeAttrColor(OnboardingColors.footerColour),
            { favouritesBinding.fcvFragmentContainer },
            viewModel::setSubmitting
        )
    }

    private val favouritesBinding get() = binding

    override val viewModel get() = favouritesViewModel

    override fun sportsSource(): FavouritesSource<Sport> =
        viewModel.sportFavourites

    override fun athletesSource(): FavouritesSource<Athlete> =
        viewModel.athleteFavourites

    override fun teamsSource(): FavouritesSource<Team> =
        viewModel.teamFavourites

    /**
     * Hides the keyboard, then records the tab on the shared setup view model. For example, TEAM
     * becomes FavouritesSetup(accountIdentifier, TEAM).
     */
    private fun navigateToTab(tab: FavouritesTab) {
        hideKeyboard()

        accountSetupViewModel.setCurrentStep(AccountSetupStep
            .FavouritesSetup(args.accountIdentifier, tab))

        // Used as an expression, so the when must cover every tab.
        val action = when (tab) {
            FavouritesTab.SPORTS -> AccountSetupNavigation.actionToSports()
            FavouritesTab.TEAM -> AccountSetupNavigation.actionToTeams()
            FavouritesTab.ATHLETES -> AccountSetupNavigation.actionToAthletes()
        }

        // Finding the controller from the container view targets the nested navigation host, not
        // this fragment's own navigation.
        favouritesBinding.fcvFragmentContainer.findNavController().navigate(action)
    }

    private fun handleEvent(event: OnboardingFavouritesViewModel.ViewModelEvent) {
        when (event) {
            OnboardingFavouritesViewModel.ViewModelEvent.Completed -> {
                // Completion discards the current back stack and starts over with account setup
                // metadata holding the empty setup step.
                this.navigateAndStartFresh(
                    AccountSetupMetadata(
                        AccountSetupStep.EmptySetup.instance,
                        false,
                        ""
                    )
                )
            }
            is OnboardingFavouritesViewModel.ViewModelEvent.ShowSnackBar -> {
                // If no navigator is found, the snackbar is skipped and no retry is offered.
                val navigation = findNavigator() ?: return
                navigation.showSnackbar(
                    getString(event.messageResourceId),
                    OnboardingResources2.retryAction,
                    viewModel::uploadFavouritesAndNavigateToHome
                )
            }
        }
    }

    /**
     * The keyboard is shown on start and hidden on pause, so it follows the fragment's visibility.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onStart() {
        super.onStart()
        showKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collecting in the view lifecycle scope stops event handling when the view is destroyed.
        viewModel.eventFlow
            .onEach { handleEvent(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // asLiveData collects only while the view lifecycle is at least started, so tab changes
        // trigger navigation only while the view is visible.
        viewModel.selectedTab
            .asLiveData()
            .observe(viewLifecycleOwner, ::navigateToTab)

        // The footer is bound to the view lifecycle, so it is detached when the view is destroyed.
        footerVisibilityManager.attach(
            favouritesBinding.root,
            viewLifecycleOwner
        )
    }
}
