package org.belratro.app.watch.overview

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.transition.b
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.utilities.closeScreen
import org.belratro.app.base.utilities.closeScreenWithSuccess
import org.belratro.app.base.utilities.closeScreenWithWarning
import org.belratro.app.base.utilities.getNavigationController
import org.belratro.app.base.utilities.navigateToArticleDetails
import org.belratro.app.base.utilities.navigateToAthleteDetails
import org.belratro.app.base.utilities.navigateToHistory
import org.belratro.app.base.utilities.navigateToLiveStreamDetails
import org.belratro.app.base.utilities.navigateToOnboarding
import org.belratro.app.base.utilities.navigateToOriginalDetails
import org.belratro.app.base.utilities.navigateToPodcastDetails
import org.belratro.app.base.utilities.navigateToScheduleDetails
import org.belratro.app.base.utilities.navigateToVideoDetails
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.utilities.extensions.getColorAttr
import org.belratro.app.utilities.extensions.getIntAttr
import org.belratro.app.utilities.extensions.onFirstLayout
import org.belratro.app.watch.HistoryFragmentLayout
import org.belratro.app.watch.HistoryFragmentLayoutRes
import org.belratro.app.watch.HistoryNavigationIds
import org.belratro.app.watch.WatchAttrs
import org.belratro.app.watch.databinding.WatchBinding
import org.belratro.app.watch.overview.list.WatchController
import org.belratro.media.MediaManager

@AndroidEntryPoint
class WatchFragment :
    BaseWatchFragment<WatchBinding>(
        layoutRes = HistoryFragmentLayoutRes.layout,
    ) {
    @Inject
    override lateinit var mediaManager: MediaManager

    @Inject
    override lateinit var setShouldShowCastIntroductoryOverlay: CastIntroOverlaySetter

    @Inject
    override lateinit var shouldShowCastIntroductoryOverlay: CastOverlayPolicy

    /**
     * Built on first access without locking, so it must only be read from the main thread. The
     * provider receives a callback that shows ads for this fragment.
     */
    override val viewModel: WatchViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        WatchViewModelProvider({ showAds(this@WatchFragment) }, this),
    )

    override val enterTransition = b()
    override val sharedElementEnter = b()
    override val sharedElementReturn = b()
    override val returnTransition = b()

    /**
     * Read from the theme through requireContext(), so it is only valid once the fragment is
     * attached. It is then cached for the fragment's lifetime.
     */
    private val columnCount: Int by lazy {
        getIntAttr(requireContext(), WatchAttrs.columnCount)
    }

    /**
     * Created on first use in onViewCreated. Creating it also creates viewModel, because the
     * callbacks reference it. Each notification or permission callback records the tap label
     * before closing the screen.
     */
    private val controller: WatchController by lazy {
        WatchController(
            columnCount = columnCount,
            onArticleSelected = this::navigateToArticleDetails,
            onAthleteSelected = this::navigateToAthleteDetails,
            onScheduleSelected = this::navigateToScheduleDetails,
            onLiveStreamSelected = this::navigateToLiveStreamDetails,
            onOriginalSelected = this::navigateToOriginalDetails,
            onPodcastSelected = this::navigateToPodcastDetails,
            onVideoSelected = this::navigateToVideoDetails,
            onNotificationSettingsChanged = {
                viewModel.trackTapped(getString(it))
                closeScreenWithSuccess()
            },
            onResourceRequest = MessageResourceHandler(this),
            onNotificationScreenDismissed = {
                viewModel.trackTapped(getString(it))
                closeScreen()
            },
            onHistorySelected = this::navigateToHistory,
            onOnboardingSelected = this::navigateToOnboarding,
            onPullToRefresh = viewModel::refreshContinueWatching,
            onShowMoreHighlights = { viewModel.loadMoreHighlights(getString(it)) },
            onRetrySchedule = { viewModel.refreshContent(getString(it)) },
            onClosePermissionWarning = {
                viewModel.trackTapped(getString(it))
                closeScreenWithWarning()
            },
            onTrackTertiaryActionTapped = viewModel::trackAdViewed,
        )
    }

    /**
     * The scroll listener is attached on every resume and detached in onStop.
     */
    override fun onResume() {
        super.onResume()
        binding.rvWatch.l(scrollListener)
    }

    override fun onStop() {
        super.onStop()
        binding.rvWatch.a1(scrollListener)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar(
            binding.toolbarLayout.toolbar,
            HistoryNavigationIds.toolbarTitle,
        ) {
            // Runs the refresh once, after the list has first been laid out.
            onFirstLayout(binding.rvWatch, RefreshAction(this))
        }

        // The scroll setup and the grid below share the same RecyclerView.
        binding.scrollSetup.setRecyclerView(binding.rvWatch)

        // grid with one span per configured column
        binding.rvWatch.layoutManager = GridLayoutManager(context, columnCount)

        // initialize view model
        viewModel.setPageIndex(columnCount)
        // Bound to viewLifecycleOwner, so item updates stop with the view rather than the
        // fragment. The layout manager is already set by this point.
        controller.initialize(viewLifecycleOwner, binding.rvWatch, viewModel.items)

        // setup refresh layout
        binding.swipeRefresh.setOnRefreshListener { refreshWatchContent() }

        // collect events
        viewModel.events
            .onEach { handleNavigationEvent(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // add divider
        addDivider(binding.rvWatch, requireContext().getColorAttr(HistoryFragmentLayout.dividerColor))
    }

    // region handle events

    private fun handleNavigationEvent(event: WatchViewModel.WatchEvent) {
        // Without a navigation controller the event is dropped and no snackbar is shown.
        val navigationController = getNavigationController() ?: return

        // Each event maps to the retry work run by the snackbar action. RefreshEmptyEvent repeats
        // the full refresh with automatic retry.
        val action: () -> Unit =
            when (event) {
                WatchViewModel.WatchEvent.RefreshEmptyEvent -> {
                    { viewModel.refreshData(autoRetry = true) }
                }
                WatchViewModel.WatchEvent.LoadMoreEmptyEvent -> HighlightsLoadMoreAction(viewModel)
                WatchViewModel.WatchEvent.ErrorEvent -> EventScheduleLoadMoreAction(viewModel)
            }

        navigationController.showSnackbar(
            HistoryNavigationIds.messageRes,
            HistoryNavigationIds.actionRes,
            action,
        )
    }

    /**
     * A manual pull-to-refresh reloads both the data and the ads.
     */
    private fun refreshWatchContent() {
        viewModel.refreshData(autoRetry = true)
        viewModel.showAds(this)
    }

    // endregion handle events
}
