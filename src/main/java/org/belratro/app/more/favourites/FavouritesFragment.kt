package org.belratro.app.more.favourites

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.utilities.NavigationUtils
import org.belratro.app.more.AthletesStrings
import org.belratro.app.more.LayoutIds
import org.belratro.app.more.databinding.FavouritesBinding
import org.belratro.app.more.favourites.FavouritesViewModel.FavouritesAction
import org.belratro.app.more.favourites.list.FavouritesController
import org.belratro.app.utilities.extensions.attachRefreshAction

class FavouritesFragment : BaseFavouritesFragment(LayoutIds.FAVOURITES) {

    /**
     * NONE is enough because the fragment only touches the view model from the main thread.
     */
    override val viewModel: FavouritesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(FavouritesViewModel::class.java)
    }

    /**
     * Built lazily so the listeners capture the fragment after viewModel can be resolved; every
     * See All reports the tapped label, or the generic one when the label id is null, before
     * navigating.
     */
    private val controller: FavouritesController by lazy {
        FavouritesController(
            onAthletesSeeAllListener = {
                viewModel.trackTapped(it?.let(::getString) ?: getString(AthletesStrings.MORE_FAVOURITES_SEE_ALL))
                NavigationUtils.navigateToAthletes(this)
            },
            onSportsSeeAllListener = {
                viewModel.trackTapped(it?.let(::getString) ?: getString(AthletesStrings.MORE_FAVOURITES_SEE_ALL))
                NavigationUtils.navigateToSports(this)
            },
            onTeamsSeeAllListener = {
                viewModel.trackTapped(it?.let(::getString) ?: getString(AthletesStrings.MORE_FAVOURITES_SEE_ALL))
                NavigationUtils.navigateToTeams(this)
            },
            onOriginalsSeeAllListener = {
                viewModel.trackTapped(it?.let(::getString) ?: getString(AthletesStrings.MORE_FAVOURITES_SEE_ALL))
                NavigationUtils.navigateToOriginals(this)
            },
            onItemClicked = viewModel::onFavouriteItemClicked,
            onItemHeartClicked = viewModel::onFavouriteItemHeartClicked
        )
    }

    /**
     * Only valid between view creation and destruction; reading it outside that window fails
     * inside requireBinding.
     */
    private val binding get() = requireBinding() as FavouritesBinding

    private fun handleUiEvent(action: FavouritesAction) {
        when (action) {
            FavouritesAction.NavigateToAthletes -> NavigationUtils.navigateToAthletes(this)
            FavouritesAction.NavigateToSports -> NavigationUtils.navigateToSports(this)
            FavouritesAction.NavigateToTeams -> NavigationUtils.navigateToTeams(this)
            is FavouritesAction.NavigateToOriginalDetails -> NavigationUtils.navigateToOriginalDetails(this, action.original)
            is FavouritesAction.ShowConfirmationSnackbar -> {
                // The controller lookup can return null, for example when the fragment is
                // detached, and then no snackbar is shown.
                NavigationUtils.navigationControllerOf(this)?.showConfirmationSnackbar(
                    message = getString(action.messageResourceId, action.title),
                    actionButtonLabel = AthletesStrings.UNDO,
                    action = action.undoAction,
                    payload = action.original
                )
            }
            is FavouritesAction.ShowErrorSnackbar -> {
                NavigationUtils.navigationControllerOf(this)?.showErrorSnackbar(
                    AthletesStrings.ERROR_MESSAGE,
                    AthletesStrings.RETRY,
                    action.original
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume so favourites changed on other screens are current when
        // returning here.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            binding.appBar.toolbar,
            AthletesStrings.FAVOURITES_TITLE,
            true
        ) {
            // Tapping the toolbar triggers a forced refresh, unlike swipe-to-refresh below, which
            // uses the default.
            binding.rvFavourites.attachRefreshAction { viewModel.refresh(true) }
        }
        // Items are bound to viewLifecycleOwner so updates stop when the view is destroyed, though
        // the fragment may live on.
        controller.initialize(viewLifecycleOwner, binding.rvFavourites, viewModel.items)

        binding.emptyState.setRecyclerView(binding.rvFavourites)
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        // Actions are collected in the view lifecycle scope so navigation and snackbars never run
        // against a destroyed view.
        viewModel.actions
            .onEach { handleUiEvent(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.rvFavourites.applyInsets()
    }
}
