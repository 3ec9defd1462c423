/*
 * Shows the watch overview as a grid RecyclerView whose rows come from a WatchController bound to
 * the view model's items. Each item or link callback goes to a navigation helper, often after the
 * tap is tracked through the view model. The view model, column count and controller are built
 * lazily on first use, and the column count reads a resource, so it needs an attached context.
 * Pull-to-refresh forces a data reload. When a navigator is found, one-off view model events
 * become a snackbar whose action retries work.
 */
package org.belratro.app.watch.overview

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateToArticleDetails
import org.belratro.app.base.utilities.navigateToEvents
import org.belratro.app.base.utilities.navigateToAthleteDetails
import org.belratro.app.base.utilities.navigateToHistory
import org.belratro.app.base.utilities.navigateToLiveStreamDetails
import org.belratro.app.base.utilities.navigateToOnboarding
import org.belratro.app.base.utilities.navigateToOriginalDetails
import org.belratro.app.base.utilities.navigateToOriginals
import org.belratro.app.base.utilities.navigateToPodcastDetails
import org.belratro.app.base.utilities.navigateToReplays
import org.belratro.app.base.utilities.navigateToScheduleDetails
import org.belratro.app.base.utilities.navigateToVideoDetails
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.utilities.extensions.createDivider
import org.belratro.app.utilities.extensions.integer
import org.belratro.app.watch.HistoryFragmentLayoutRes
import org.belratro.app.watch.HistoryNavigationIds
import org.belratro.app.watch.R
import org.belratro.app.watch.databinding.FragmentWatchBinding
import org.belratro.app.watch.overview.list.WatchController
import org.belratro.media.MediaManager
import org.belratro.media.fragment.MediaFragment

@AndroidEntryPoint
class WatchFragment :
    MediaFragment<WatchViewModel, FragmentWatchBinding>(
        HistoryFragmentLayoutRes.fragment_watch,
    ) {
    @Inject
    override lateinit var mediaManager: MediaManager

    @Inject
    override lateinit var setShouldShowCastIntroductoryOverlay: CastIntroOverlaySetter

    @Inject
    override lateinit var shouldShowCastIntroductoryOverlay: CastOverlayPolicy

    /**
     * NONE skips locking; the accesses shown here all happen in lifecycle callbacks and UI
     * listeners on the main thread. The lambda lets the provider call showAds with this fragment
     * later.
     */
    override val viewModel: WatchViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        WatchViewModelProvider({ showAds(this@WatchFragment) }, this),
    )

    /**
     * All four transitions fade through, so entering, leaving, re-entering and returning look the
     * same.
     */
    override val enterMaterialTransition = MaterialFadeThrough()
    override val exitMaterialTransition = MaterialFadeThrough()
    override val reenterMaterialTransition = MaterialFadeThrough()
    override val returnMaterialTransition = MaterialFadeThrough()

    /**
     * The value comes from a resource, so it can differ by configuration. It sizes both the grid
     * layout manager and the controller's span count, which keeps the two in step.
     */
    private val columnCount: Int by lazy {
        requireContext().integer(R.integer.belratro_watch_column_count)
    }

    /**
     * In these lambdas, it is a string resource id that is resolved with getString before being
     * tracked or passed on. The controller must therefore call them only while the fragment is
     * attached.
     */
    private val controller: WatchController by lazy {
        WatchController(
            gridSpanCount = columnCount,
            onArticleSelected = this::navigateToArticleDetails,
            onAthleteSelected = this::navigateToAthleteDetails,
            onEventSelected = this::navigateToScheduleDetails,
            onLiveStreamSelected = this::navigateToLiveStreamDetails,
            onOriginalSelected = this::navigateToOriginalDetails,
            onPodcastSelected = this::navigateToPodcastDetails,
            onVideoSelected = this::navigateToVideoDetails,
            onViewMoreFilmsAndSeriesSelected = {
                viewModel.trackTapped(getString(it))
                navigateToOriginals()
            },
            onViewTvScheduleSelected = MessageResourceHandler(this),
            onViewEventsScheduleSelected = {
                viewModel.trackTapped(getString(it))
                navigateToEvents()
            },
            onViewMoreContinueWatchingClicked = this::navigateToHistory,
            onSignUpButtonClicked = this::navigateToOnboarding,
            onContinueWatchingTryAgainButtonPressed = viewModel::refreshItems,
            onHighlightsLoadMoreButtonClicked = { viewModel.loadMoreHighlights(getString(it)) },
            onEventScheduleLoadMoreButtonClicked = { viewModel.trackAndIncrementCounter(getString(it)) },
            onViewAllReplaysSelected = {
                viewModel.trackTapped(getString(it))
                navigateToReplays(true)
            },
            onAdViewed = viewModel::trackAdViewed,
        )
    }

    /**
     * The scroll listener is attached on every resume, dropping an earlier one first, and detached
     * in onStop.
     */
    override fun onResume() {
        super.onResume()
        // RecyclerView keeps every listener that is added. Adding again on a second resume without
        // a stop in between would otherwise deliver each scroll twice.
        binding.rvWatch.removeOnScrollListener(scrollTracker)
        binding.rvWatch.addOnScrollListener(scrollTracker)
    }

    override fun onStop() {
        super.onStop()
        // Once it is detached here, no scroll callbacks reach the tracker while the fragment is
        // stopped.
        binding.rvWatch.removeOnScrollListener(scrollTracker)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            binding.toolbarLayout.toolbar,
            HistoryNavigationIds.toolbarTitle,
        ) {
            // doOnLayout runs the refresh action at once if the list is already laid out, and
            // otherwise after its next layout.
            binding.rvWatch.doOnLayout { RefreshAction(this)() }
        }

        binding.scrollSetup.setRecyclerView(binding.rvWatch)

        // grid with one span per configured column
        binding.rvWatch.layoutManager = GridLayoutManager(context, columnCount)

        // initialize view model
        viewModel.setPageIndex(columnCount)
        // The controller gets the list after its grid layout manager is set. It is given the view
        // lifecycle owner, so its work is scoped to this view instance rather than to the
        // fragment.
        controller.initialize(viewLifecycleOwner, binding.rvWatch, viewModel.items)

        // setup refresh layout
        binding.swipeRefresh.setOnRefreshListener { refreshWatchContent() }

        // collect events
        viewModel.events
            .onEach { handleNavigationEvent(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // add divider
        binding.rvWatch.addItemDecoration(requireContext().createDivider(HistoryFragmentLayoutRes.LIST_DIVIDER))
    }

    // region handle events

    internal fun handleNavigationEvent(event: WatchViewModel.WatchEvent) {
        // When no navigator is found, the event is dropped with no snackbar and no retry.
        val navigationController = findNavigator() ?: return

        // The when is an expression without else, so every WatchEvent case needs a branch here.
        // All cases share the same message and action label below.
        val action: () -> Unit =
            when (event) {
                WatchViewModel.WatchEvent.RefreshEmptyEvent -> {
                    { viewModel.refreshData(isForced = true) }
                }
                WatchViewModel.WatchEvent.LoadMoreEmptyEvent -> HighlightsLoadMoreAction(viewModel)
                WatchViewModel.WatchEvent.ErrorEvent -> EventScheduleLoadMoreAction(viewModel)
            }

        navigationController.showSnackbar(
            getString(HistoryNavigationIds.messageRes),
            HistoryNavigationIds.actionRes,
            action,
        )
    }

    internal fun refreshWatchContent() {
        // Pull-to-refresh calls this. The forced reload runs first, then showAds is called on the
        // view model with this fragment.
        viewModel.refreshData(isForced = true)
        viewModel.showAds(this)
    }

    // endregion handle events
}
