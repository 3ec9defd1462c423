/*
 * Shows the favourites screen: FavouritesController renders viewModel.items into the recycler
 * view, with a toolbar, pull-to-refresh and an empty state around it. A "see all" click is tracked
 * and then navigates straight away. Item and heart clicks go to the view model, which answers
 * through its actions flow. handleUiEvent turns those actions into navigation or snackbars. Data
 * is refreshed on every resume, on pull-to-refresh and on a toolbar tap after scrolling to the
 * top.
 */
package org.belratro.app.more.favourites

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateToAthletes
import org.belratro.app.base.utilities.navigateToOriginalDetails
import org.belratro.app.base.utilities.navigateToOriginals
import org.belratro.app.base.utilities.navigateToSports
import org.belratro.app.base.utilities.navigateToTeams
import org.belratro.app.more.AthletesStrings
import org.belratro.app.more.LayoutIds
import org.belratro.app.more.databinding.FragmentFavouritesBinding
import org.belratro.app.more.favourites.FavouritesViewModel.FavouritesAction
import org.belratro.app.more.favourites.list.FavouritesController
import org.belratro.app.utilities.extensions.applyInsets
import org.belratro.app.utilities.extensions.scrollToTop

class FavouritesFragment : BaseFragment<FavouritesViewModel, FragmentFavouritesBinding>(LayoutIds.FAVOURITES) {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
     * returned after a configuration change.
     */
    override val viewModel: FavouritesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(FavouritesViewModel::class.java)
    }

    /**
     * Built once per fragment instance, not per view, so it is initialized again against each new
     * view in onViewCreated.
     */
    private val controller: FavouritesController by lazy {
        FavouritesController(
            onSeeAllAthletesClicked = {
                viewModel.trackTapped(it?.let(::getString) ?: getString(AthletesStrings.MORE_FAVOURITES_SEE_ALL))
                navigateToAthletes()
            },
            onSeeAllSportsClicked = {
                viewModel.trackTapped(it?.let(::getString) ?: getString(AthletesStrings.MORE_FAVOURITES_SEE_ALL))
                navigateToSports()
            },
            onSeeAllTeamsClicked = {
                viewModel.trackTapped(it?.let(::getString) ?: getString(AthletesStrings.MORE_FAVOURITES_SEE_ALL))
                navigateToTeams()
            },
            onSeeAllOriginalsClicked = {
                viewModel.trackTapped(it?.let(::getString) ?: getString(AthletesStrings.MORE_FAVOURITES_SEE_ALL))
                navigateToOriginals()
            },
            onFavouriteItemClicked = viewModel::emitFavouriteNavigation,
            onFavouriteItemHeartClicked = viewModel::removeFavourite
        )
    }

    private fun handleUiEvent(action: FavouritesAction) {
        when (action) {
            FavouritesAction.NavigateToAthletes -> navigateToAthletes()
            FavouritesAction.NavigateToSports -> navigateToSports()
            FavouritesAction.NavigateToTeams -> navigateToTeams()
            is FavouritesAction.NavigateToOriginalDetails -> navigateToOriginalDetails(action.original)
            is FavouritesAction.ShowConfirmationSnackbar -> {
                // If no navigator is found, the safe call skips the snackbar without any error.
                findNavigator()?.showSnackbar(
                    message = getString(action.messageResourceId, action.title),
                    text = AthletesStrings.UNDO,
                    action = action.undoAction
                )
            }
            is FavouritesAction.ShowErrorSnackbar -> {
                // The retry action from the view model is handed to the snackbar, so pressing
                // retry reruns whatever operation failed.
                findNavigator()?.showSnackbar(
                    getString(AthletesStrings.ERROR_MESSAGE),
                    AthletesStrings.RETRY,
                    action.retryAction
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume makes favourites changed on other screens show up when the
        // user comes back.
        viewModel.refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            binding.appBar.toolbar,
            AthletesStrings.FAVOURITES_TITLE,
            true
        ) {
            // This toolbar path passes true to refreshData, unlike the resume and swipe refreshes.
            binding.rvFavourites.scrollToTop { viewModel.refreshData(true) }
        }
        // Passing viewLifecycleOwner ties the list observation to the view's lifetime rather than
        // the fragment's.
        controller.initialize(viewLifecycleOwner, binding.rvFavourites, viewModel.items)

        binding.emptyState.setRecyclerView(binding.rvFavourites)
        binding.swipeRefresh.setOnRefreshListener { viewModel.refreshData() }

        // Collecting in the view lifecycle scope cancels collection when the view is destroyed, so
        // handleUiEvent never runs against a released binding.
        viewModel.actions
            .onEach { handleUiEvent(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.rvFavourites.applyInsets()
    }
}
