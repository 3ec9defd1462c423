package org.belratro.app.more.sport

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateToLink
import org.belratro.app.base.utilities.navigateToLiveStreamDetails
import org.belratro.app.base.utilities.navigateToOriginalDetails
import org.belratro.app.base.utilities.navigateToPodcastDetails
import org.belratro.app.base.utilities.navigateToScheduleDetails
import org.belratro.app.base.utilities.navigateToVideoDetails
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.more.R
import org.belratro.app.more.databinding.FragmentSportDetailsBinding
import org.belratro.app.more.sport.list.SportDetailsController
import org.belratro.app.shared.components.favourite.FavouriteComponent
import org.belratro.app.utilities.extensions.getDimensionResource
import org.belratro.app.utilities.extensions.getIntegerResource
import org.belratro.app.utilities.extensions.scrollToTop
import org.belratro.media.MediaManager

@AndroidEntryPoint
class SportDetailsFragment : BaseFragment<FragmentSportDetailsBinding>(R.layout.fragment_sport_details) {

    internal val navArgs: SportDetailsFragmentArgs by navArgs()

    @Inject
    lateinit var sportDetailsViewModelFactory: SportDetailsViewModel.Factory
    override val viewModel: SportDetailsViewModel by viewModels {
        // The factory is read only when the view model is first requested, so Hilt injection in
        // onAttach must finish before any access to viewModel; touching it during construction
        // would hit the uninitialised lateinit.
        SportDetailsViewModel.FACTORY.create(sportDetailsViewModelFactory, navArgs.sport)
    }

    @Inject
    override lateinit var mediaManager: MediaManager

    @Inject
    override lateinit var shouldShowCastIntroductoryOverlay: CastOverlayPolicy

    @Inject
    override lateinit var setShouldShowCastIntroductoryOverlay: CastIntroOverlaySetter

    /**
     * Resolved lazily because requireContext() throws before the fragment is attached; the same
     * count feeds both the controller and the GridLayoutManager, so the two stay in step.
     */
    internal val columnCount by lazy {
        requireContext().getIntegerResource(R.integer.sport_details_column_count)
    }

    /**
     * Built once per fragment instance, not per view, so the listeners capture viewModel and the
     * fragment rather than a particular binding.
     */
    private val controller: SportDetailsController by lazy {
        SportDetailsController(
            adViewedListener = viewModel::trackAdViewed,
            participantClickListener = { athlete ->
                navigateToLink(athlete.title, athlete.link)
            },
            liveClickListener = { liveStream ->
                navigateToLiveStreamDetails(liveStream)
            },
            originalClickListener = {
                navigateToOriginalDetails(it)
            },
            podcastClickListener = {
                navigateToPodcastDetails(it)
            },
            videoClickListener = {
                navigateToVideoDetails(it)
            },
            loadMoreListener = viewModel::onLoadMoreSelected,
            scheduleClickListener = {
                navigateToScheduleDetails(it)
            },
            onlyEnabledToggleListener = viewModel::onToggleExpandCollapseButtonPressed,
            onViewAllButtonClick = {
                navigateToLink(getString(R.string.more_sport_details_paralympic_games),
                    viewModel.paralympicGamesLink)
            },
            columnCount
        )
    }

    internal val favouriteComponent: FavouriteComponent by lazy {
        FavouriteComponent(requireContext(), viewModel.favourites)
    }

    /**
     * The when is exhaustive over UiEvent, so adding a new event type requires a branch here. Each
     * snackbar or error branch does nothing when no navigator is found.
     */
    internal fun handleViewModelEvent(event: SportDetailsViewModel.UiEvent) =
        when (event) {
            is SportDetailsViewModel.UiEvent.ShowAddedSnackbar -> {
                findNavigator()
                    ?.showSnackbar(
                        getString(R.string.general_sport_added, event.name),
                        text = R.string.general_undo,
                        action = event.action
                    )
            }
            is SportDetailsViewModel.UiEvent.ShowRemovedSnackbar -> {
                findNavigator()
                    ?.showSnackbar(
                        getString(R.string.general_sport_removed, event.name),
                        text = R.string.general_undo,
                        action = event.action
                    )
            }
            SportDetailsViewModel.UiEvent.ShowLoadError -> {
                findNavigator()
                    ?.showError(
                        error = R.string.general_error_message,
                        retryButtonContent = R.string.general_retry,
                        listener = viewModel::refreshData
                    )
            }
            is SportDetailsViewModel.UiEvent.ToggleExpandCollapse -> {
                // The tracked label is the text of the button as it is shown, so a collapsed
                // section reports "read more" and an expanded one "read less".
                val string = if (event.isCollapsed) {
                    resources.getString(R.string.general_read_more)
                } else {
                    resources.getString(R.string.general_read_less)
                }
                viewModel.trackButtonClick(string)
            }
            is SportDetailsViewModel.UiEvent.ShowMoreItems -> {
                val string = resources.getString(R.string.watch_load_more)
                viewModel.trackButtonClick(string)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Page views are tracked in onCreate, not onViewCreated, so returning from the back stack,
        // which recreates only the view, does not count a second view.
        viewModel.trackPageView(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_sport_details, menu)
        favouriteComponent.bindMenuItem(
            this,
            menu.findItem(R.id.favourite_sport_details_item)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.favourite_sport_details_item -> {
                // A failed toggle hands back its own retry action, which becomes the error's retry
                // button listener so the same change can be attempted again.
                favouriteComponent.toggleFavourite { retryAction ->
                    findNavigator()?.showError(
                        error = R.string.general_error_message,
                        retryButtonContent = R.string.general_retry,
                        listener = retryAction
                    )
                }
                // Returning true marks the item as consumed so it is not passed on to other
                // handlers.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            toolbar = binding.appBar.toolbar,
            showBackButton = true,
            showCastButton = true,
            onToolbarClick = {
                // Tapping the toolbar scrolls the list back to the top and expands the app bar
                binding.rvSportDetails.scrollToTop(RefreshAction(this))
                binding.appBar.setExpanded(true)
            }
        )

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshData()
        }

        // The paged items are adapted to LiveData observed with viewLifecycleOwner, so updates
        // stop when the view is destroyed, even if the fragment survives.
        controller.initialize(
            viewLifecycleOwner,
            recyclerView = binding.rvSportDetails,
            pagedList = viewModel.items.asLiveData()
        )

        // Events are collected in the view lifecycle scope; events emitted while no view exists
        // are not handled here.
        viewModel.events.onEach(
            StateObserver(this)
        ).launchIn(viewLifecycleOwner.lifecycleScope)

        addItemSpacing(
            binding.rvSportDetails,
            requireContext().getDimensionResource(R.dimen.sport_details_item_spacing)
        )

        // The layout manager is set after the controller has been attached to the recycler view;
        // both use columnCount, so a resource change affects item spans and the grid together.
        binding.rvSportDetails.layoutManager =
            GridLayoutManager(context, columnCount)
    }

    /**
     * Reloads the data and records another page view, unlike the swipe refresh, which only
     * reloads.
     */
    internal fun refresh() {
        viewModel.refreshData()
        viewModel.trackPageView(this)
    }
}
