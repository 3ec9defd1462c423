/*
 * Drives a sport details screen: a grid list built from the view model's items, a toolbar with a
 * favourite menu action, swipe-to-refresh, and snackbars or error dialogs raised by view model
 * events. The view model is created through an assisted factory from the navigation arguments and
 * kept in this fragment's own store. Once the view exists, two event streams are collected on the
 * view lifecycle scope: one whose loading changes hide or show a child container, and one whose
 * one-off events show messages or send analytics taps. List taps reach the controller, which
 * routes them to navigation helpers or back into view model methods. Ads are attached in onCreate,
 * before any view exists.
 */
package org.belratro.app.more.sport

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateToLiveStreamDetails
import org.belratro.app.base.utilities.navigateToOriginalDetails
import org.belratro.app.base.utilities.navigateToPodcastDetails
import org.belratro.app.base.utilities.navigateToScheduleDetails
import org.belratro.app.base.utilities.navigateToVideoDetails
import org.belratro.app.base.utilities.navigateToWebPage
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.more.R
import org.belratro.app.more.databinding.FragmentSportDetailsBinding
import org.belratro.app.more.sport.list.SportDetailsController
import org.belratro.app.shared.components.favourite.FavouriteComponent
import org.belratro.app.utilities.extensions.addItemSpacing
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.integer
import org.belratro.app.utilities.extensions.scrollToTop
import org.belratro.media.MediaManager

@AndroidEntryPoint
class SportDetailsFragment : BaseFragment<SportDetailsViewModel, FragmentSportDetailsBinding>(R.layout.fragment_sport_details) {
    /**
     * Supplies the bundle that NavArgsLazy parses; error() throws IllegalStateException when the
     * fragment has no arguments, so args must not be read before they are set.
     */
    internal class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
        override fun invoke(): Bundle = fragment.arguments ?: error("Fragment $fragment has null arguments")
    }

    internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    /**
     * Looks the store up only when invoked, so the owner is resolved on first access to viewModel
     * rather than when the fragment is constructed.
     */
    private class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
    }

    /**
     * Adapts handleEvent to the suspend function type that onEach expects.
     */
    private class StateObserver(private val fragment: SportDetailsFragment) : suspend (SportDetailsViewModel.UiEvent) -> Unit {
        override suspend fun invoke(event: SportDetailsViewModel.UiEvent) = fragment.handleEvent(event)
    }

    /**
     * Passed to scrollToTop as its refresh callback; it triggers the view model's channel-driven
     * reload.
     */
    private class RefreshAction(private val fragment: SportDetailsFragment) : () -> Unit {
        override fun invoke() = fragment.refresh()
    }

    @Inject
    internal lateinit var viewModelFactory: SportDetailsViewModel.Factory

    private val args: SportDetailsFragmentArgs by NavArgsLazy(SportDetailsFragmentArgs::class, ArgumentsProvider(this))

    /**
     * The factory producer reads args and the injected viewModelFactory, so both must be ready on
     * first access; here that first access is attachAds in onCreate.
     */
    override val viewModel: SportDetailsViewModel by createViewModelLazy(
        SportDetailsViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this)),
        factoryProducer = { SportDetailsViewModel.SportDetailsViewModelFactory(viewModelFactory, args.sportDetailsMetadata) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected on the view lifecycle scope, so collection stops when the view is destroyed
        // and starts again with the next view.
        viewModel.uiEvents.onEach(StateObserver(this)).launchIn(viewLifecycleOwner.lifecycleScope)

        setupToolbar(
            toolbar = binding.appBar.toolbar,
            showBackButton = true,
            hasOptionsMenu = true,
            onReselected = {
                binding.rvSportDetails.scrollToTop(RefreshAction(this))
                binding.appBar.setExpanded(true)
            }
        )

        // refreshData ignores the call while a load is already running, so repeated swipes do not
        // start overlapping loads.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshData()
        }

        // The first read of the lazy controller happens here, which builds it and reads
        // columnCount and viewModel.
        controller.initialize(
            viewLifecycleOwner,
            recyclerView = binding.rvSportDetails,
            items = viewModel.items.asLiveData()
        )

        // One-off events from the view model; each one is handled once, by handleViewModelEvent.
        viewModel.eventFlow.onEach {
            handleViewModelEvent(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.rvSportDetails.addItemSpacing(requireContext().dimen(R.dimen.sport_details_item_spacing))

        // Uses the same columnCount that the controller received, so the layout and the controller
        // agree on the number of columns.
        binding.rvSportDetails.layoutManager =
            GridLayoutManager(context, columnCount)
    }

    internal fun refresh() {
        viewModel.refresh()
    }

    /**
     * Only LoadingVisibilityChanged has an effect; every other event passed here is ignored.
     */
    internal fun handleEvent(event: SportDetailsViewModel.UiEvent) {
        // The sport content is only shown while nothing is loading
        if (event is SportDetailsViewModel.UiEvent.LoadingVisibilityChanged) {
            // The safe calls skip the update when the view has been destroyed or the container is
            // missing from the layout.
            view?.findViewById<View>(R.id.sportDetailsChildFragmentContainerView)?.isVisible = !event.isVisible
        }
    }

    @Inject
    override lateinit var mediaManager: MediaManager

    @Inject
    override lateinit var shouldShowCastIntroductoryOverlay: CastOverlayPolicy

    @Inject
    override lateinit var setShouldShowCastIntroductoryOverlay: CastIntroOverlaySetter

    /**
     * Read from resources on first use, which needs an attached context; later reads reuse the
     * same value.
     */
    internal val columnCount by lazy {
        requireContext().integer(R.integer.sport_details_column_count)
    }

    /**
     * Built on first use; list callbacks either navigate directly or call view model methods,
     * which then emit analytics events on eventFlow.
     */
    private val controller: SportDetailsController by lazy {
        SportDetailsController(
            onAdViewed = viewModel::trackAdViewed,
            onAssociationSelected = { athlete ->
                navigateToWebPage(athlete.title, athlete.link)
            },
            onLiveStreamSelected = { liveStream ->
                navigateToLiveStreamDetails(liveStream)
            },
            onOriginalSelected = {
                navigateToOriginalDetails(it)
            },
            onPodcastSelected = {
                navigateToPodcastDetails(it)
            },
            onVideoSelected = {
                navigateToVideoDetails(it)
            },
            onLoadMoreSelected = viewModel::showMoreItems,
            onEventSelected = {
                navigateToScheduleDetails(it)
            },
            onToggleExpandCollapseButtonPressed = viewModel::toggleExpanded,
            onViewParalympicGamesButtonPressed = {
                navigateToWebPage(getString(R.string.more_sport_details_paralympic_games),
                    viewModel.paralympicGamesLink)
            },
            columnCount
        )
    }

    /**
     * Created on the first options-menu inflation, which also reads viewModel.favouriteButton.
     */
    internal val favouriteComponent: FavouriteComponent by lazy {
        FavouriteComponent(requireContext(), viewModel.favouriteButton)
    }

    /**
     * Written as an expression body, the when must cover every UiEvent subtype, so adding a
     * subtype fails compilation until a branch is added here.
     */
    internal fun handleViewModelEvent(event: SportDetailsViewModel.UiEvent) =
        when (event) {
            is SportDetailsViewModel.UiEvent.ShowFavouriteAddedSnackbar -> {
                // findNavigator may return null, in which case no snackbar appears; the undo
                // action comes from the favourite helper.
                findNavigator()
                    ?.showSnackbar(
                        getString(R.string.general_sport_added, event.name),
                        text = R.string.general_undo,
                        action = event.undoAction
                    )
            }
            is SportDetailsViewModel.UiEvent.ShowFavouriteRemovedSnackbar -> {
                findNavigator()
                    ?.showSnackbar(
                        getString(R.string.general_sport_removed, event.name),
                        text = R.string.general_undo,
                        action = event.undoAction
                    )
            }
            // Shown when a reload fails after content has already loaded; retry calls refreshData
            // again.
            SportDetailsViewModel.UiEvent.ShowLoadError -> {
                findNavigator()
                    ?.showError(
                        title = R.string.general_error_title,
                        message = R.string.general_error_message,
                        onRetry = viewModel::refreshData
                    )
            }
            is SportDetailsViewModel.UiEvent.OnToggleExpandCollapseButton -> {
                // With isCollapsed true the read-more label is tracked, and with false the
                // read-less label is tracked.
                val string = if (event.isCollapsed) {
                    resources.getString(R.string.general_read_more)
                } else {
                    resources.getString(R.string.general_read_less)
                }
                viewModel.trackTapped(string)
            }
            is SportDetailsViewModel.UiEvent.ShowMoreItems -> {
                val string = resources.getString(R.string.watch_load_more)
                viewModel.trackTapped(string)
            }
            is SportDetailsViewModel.UiEvent.SportPayloadObtained,
            is SportDetailsViewModel.UiEvent.LoadingVisibilityChanged -> handleEvent(event)
        }

    /**
     * Accessing viewModel here creates it, and the ad manager receives this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attachAds(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_sport_details, menu)
        // Binds the favourite component to the inflated menu item, which is looked up by id.
        favouriteComponent.attach(
            this,
            menu.findItem(R.id.favourite_sport_details_item)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.favourite_sport_details_item -> {
                // A tap only installs the retry handler and consumes the event; any failed
                // favourite action then shows the error dialog with that action as retry.
                favouriteComponent.setRetryHandler { retryAction ->
                    findNavigator()?.showError(
                        title = R.string.general_error_title,
                        message = R.string.general_error_message,
                        onRetry = retryAction
                    )
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
