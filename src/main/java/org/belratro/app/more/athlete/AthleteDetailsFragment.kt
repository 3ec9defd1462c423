/*
 * Renders an athlete's details screen: a grid list driven by AthleteDetailsController, a toolbar
 * with a favourite menu item, pull-to-refresh, and view-model events that open URLs, show
 * snackbars or error dialogs, or record taps. The view model is built through an injected factory
 * that also receives the navigation argument metadata. Items reach the controller as LiveData tied
 * to the view lifecycle, and events are collected in the view's lifecycle scope, so both stop when
 * the view is destroyed. Ads are requested once in onCreate and again on every toolbar-triggered
 * reload.
 */
package org.belratro.app.more.athlete

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateToVideoDetails
import org.belratro.app.base.utilities.openUrl
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.more.R
import org.belratro.app.more.athlete.AthleteDetailsViewModel.AthleteDetailsEvent
import org.belratro.app.more.athlete.list.AthleteDetailsController
import org.belratro.app.more.databinding.FragmentAthleteDetailsBinding
import org.belratro.app.shared.components.favourite.FavouriteComponent
import org.belratro.app.utilities.extensions.addDivider
import org.belratro.app.utilities.extensions.integer
import org.belratro.app.utilities.extensions.scrollToTop
import org.belratro.app.utilities.extensions.themeAttrColor
import org.belratro.media.MediaManager

@AndroidEntryPoint
class AthleteDetailsFragment :
    BaseFragment<AthleteDetailsViewModel, FragmentAthleteDetailsBinding>(R.layout.fragment_athlete_details) {
    @Inject
    internal lateinit var athleteDetailsViewModelFactory: AthleteDetailsViewModel.AthleteDetailsFactory

    /**
     * The view model is created on first access, and the factory reads args.metadata at that
     * point, so the fragment's navigation arguments must already be set.
     */
    override val viewModel: AthleteDetailsViewModel by viewModels {
        AthleteDetailsViewModel.FACTORY.createViewModelFactory(
            athleteDetailsViewModelFactory,
            args.metadata
        )
    }

    @Inject
    override lateinit var mediaManager: MediaManager

    @Inject
    override lateinit var shouldShowCastIntroductoryOverlay: CastOverlayPolicy

    @Inject
    override lateinit var setShouldShowCastIntroductoryOverlay: CastIntroOverlaySetter

    private val args: AthleteDetailsArgs by navArgs()

    /**
     * Needs an attached context. The same value feeds the controller and the GridLayoutManager, so
     * item spans match the grid's column count.
     */
    private val spanCount by lazy { requireContext().integer(R.integer.athlete_details_span_count) }

    /**
     * The callbacks are view-model method references, so touching the controller also creates the
     * view model.
     */
    private val controller by lazy {
        AthleteDetailsController(
            viewModel::onShareClicked,
            viewModel::toggleExpanded,
            this::navigateToVideoDetails,
            viewModel::loadMore,
            viewModel::trackAdViewed,
            spanCount,
        )
    }

    /**
     * First accessed in onCreateOptionsMenu, so the component exists only once the menu has been
     * built.
     */
    private val favouriteComponent by lazy {
        FavouriteComponent(
            requireContext(),
            viewModel.favouriteButton,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Being in onCreate rather than onViewCreated, this call is not repeated when the view is
        // recreated from the back stack.
        viewModel.showAds(this)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.athlete_details_menu, menu)

        val favouriteAthleteItem = menu.findItem(R.id.favourite_athlete_details_item)

        favouriteComponent.attach(this, favouriteAthleteItem)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.favourite_athlete_details_item) {
            // For the favourite item, this code only installs a retry handler that shows the
            // generic error dialog with the component's retry action. Returning true marks the
            // selection as handled.
            favouriteComponent.setRetryHandler { retryAction ->
                val navController = findNavigator()
                // If no navigator is found, the error is not shown.
                navController?.showError(
                    R.string.general_error_title,
                    R.string.general_error_message,
                    retryAction
                )
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar callback scrolls the list to the top, then reloads, and reopens a collapsed
        // app bar.
        setupToolbar(binding.appBarLayout.toolbar, showBackButton = true, hasOptionsMenu = true) {
            binding.rvAthleteDetails.scrollToTop {
                reloadContent()
            }

            binding.appBarLayout.setExpanded(true)
        }
        // Unlike reloadContent, a swipe refresh reloads data but does not request ads again.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refreshData() }

        controller.initialize(viewLifecycleOwner, binding.rvAthleteDetails, viewModel.getItems().asLiveData())

        // The collection is cancelled in onDestroyView, so events emitted while there is no view
        // are not handled here.
        viewModel.getEvents()
            .onEach { event ->
                handleEvent(event)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val context = requireContext()
        binding.rvAthleteDetails.addDivider(context.themeAttrColor(R.attr.colorDivider))
        // spanCount is the same lazy value the controller was given.
        binding.rvAthleteDetails.layoutManager = GridLayoutManager(getContext(), spanCount)
    }

    internal fun reloadContent() {
        viewModel.refreshData()
        viewModel.showAds(this)
    }

    private fun handleEvent(event: AthleteDetailsEvent) {
        when (event) {
            is AthleteDetailsEvent.OpenUrl -> openUrl(event.tag, event.url)
            is AthleteDetailsEvent.ShowFavouriteAddedSnackbar -> {
                // Without a navigator, the snackbar and its undo action are dropped silently.
                val navController = findNavigator() ?: return
                val mainMessage = getString(R.string.general_athlete_added, event.name)
                navController.showSnackbar(
                    mainMessage,
                    R.string.general_undo,
                    event.undoAction
                )
            }

            is AthleteDetailsEvent.ShowFavouriteRemovedSnackbar -> {
                val navController = findNavigator() ?: return
                val mainMessage = getString(R.string.general_athlete_removed, event.name)
                navController.showSnackbar(
                    mainMessage,
                    R.string.general_undo,
                    event.undoAction
                )
            }
            // The dialog's retry reruns refreshData, the same path as a swipe refresh.
            AthleteDetailsEvent.ShowLoadError -> {
                val navController = findNavigator() ?: return
                navController.showError(
                    R.string.general_error_title,
                    R.string.general_error_message,
                    viewModel::refreshData
                )
            }

            is AthleteDetailsEvent.OnToggleExpandCollapseButton -> {
                // When the event reports a collapsed state, the tap is tracked with the "read
                // more" label; otherwise it is tracked with "read less".
                if (event.isCollapsed) {
                    viewModel.trackTapped(resources.getString(R.string.general_read_more))
                } else {
                    viewModel.trackTapped(resources.getString(R.string.general_read_less))
                }
            }

            is AthleteDetailsEvent.LoadMore -> {
                // This branch only tracks the tap, because the controller already sends the actual
                // load to viewModel.loadMore.
                viewModel.trackTapped(resources.getString(R.string.watch_load_more))
            }
        }
    }
}
