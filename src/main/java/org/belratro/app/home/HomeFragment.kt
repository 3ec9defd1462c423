/*
 * Hosts the home feed: a grid RecyclerView whose content comes from HomeViewModel.items through a
 * HomeController, with pull-to-refresh, a back-to-top button and media and cast support inherited
 * from MediaFragment. The view model is created lazily with a callback that shows ads, and the
 * controller routes taps either to navigation helpers or to view model methods. All view wiring
 * happens in onViewCreated, which then collects the view model's navigation events for as long as
 * the view lives. A scroll tracker is attached on resume and detached on stop, and carousel
 * scrolls are reported through a separate listener given to the controller.
 */
package org.belratro.app.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateToArticleDetails
import org.belratro.app.base.utilities.navigateToAthleteDetails
import org.belratro.app.base.utilities.navigateToHistory
import org.belratro.app.base.utilities.navigateToLiveStreamDetails
import org.belratro.app.base.utilities.navigateToNews
import org.belratro.app.base.utilities.navigateToOnboarding
import org.belratro.app.base.utilities.navigateToOriginalDetails
import org.belratro.app.base.utilities.navigateToOriginals
import org.belratro.app.base.utilities.navigateToPodcastDetails
import org.belratro.app.base.utilities.navigateToReplays
import org.belratro.app.base.utilities.navigateToScheduleDetails
import org.belratro.app.base.utilities.navigateToTopicPageDetails
import org.belratro.app.base.utilities.navigateToVideoDetails
import org.belratro.app.base.utilities.openWebPage
import org.belratro.app.data.model.content.Video
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.home.HomeViewModel.NavigationEvent
import org.belratro.app.home.databinding.FragmentHomeBinding
import org.belratro.app.home.list.HomeController
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.integer
import org.belratro.app.utilities.extensions.isDarkMode
import org.belratro.media.MediaManager
import org.belratro.media.fragment.MediaFragment

@AndroidEntryPoint
class HomeFragment : MediaFragment<HomeViewModel, FragmentHomeBinding>(R.layout.fragment_home) {

    @Inject
    override lateinit var mediaManager: MediaManager
    @Inject
    override lateinit var shouldShowCastIntroductoryOverlay: CastOverlayPolicy
    @Inject
    override lateinit var setShouldShowCastIntroductoryOverlay: CastIntroOverlaySetter

    override val exitMaterialTransition: MaterialFadeThrough = MaterialFadeThrough()
    override val enterMaterialTransition = MaterialFadeThrough()
    override val returnMaterialTransition = MaterialFadeThrough()
    override val reenterMaterialTransition = MaterialFadeThrough()

    /**
     * NONE skips synchronization, so the first access is expected on the main thread, as in
     * onViewCreated.
     */
    override val viewModel: HomeViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        HomeViewModelProvider({ showAds(this@HomeFragment) }, this),
    )

    /**
     * Read once from a resource and shared by the GridLayoutManager and the controller's
     * gridSpanCount, so both use the same span count; for example, a value of 2 gives two columns
     * in each. requireContext makes the first read valid only while the fragment is attached.
     */
    internal val columnCount: Int by lazy { requireContext().integer(R.integer.home_column_count) }


    /**
     * Being lazy, this is first built in onViewCreated, after carouselScrollListener, which is
     * declared further down, has been initialized; built eagerly, it would receive that listener
     * before it was set.
     */
    val controller: HomeController by lazy {
        HomeController(
            gridSpanCount = columnCount,
            onArticleSelected = this::navigateToArticleDetails,
            onTopicPageSelected = this::navigateToTopicPageDetails,
            onAthleteSelected = this::navigateToAthleteDetails,
            onEventSelected = this::navigateToScheduleDetails,
            onLiveStreamSelected = this::navigateToLiveStreamDetails,
            onOriginalSelected = this::navigateToOriginalDetails,
            onPodcastSelected = this::navigateToPodcastDetails,
            onVideoSelected = this::navigateToVideoDetails,
            onVideoReplaySelected = VideoReplayFunctionRef(this),
            onViewMoreContinueWatchingClicked = this::navigateToHistory,
            onViewMoreOriginalsClicked = this::navigateToOriginals,
            onViewMoreNewsClicked = viewModel::navigateToNews,
            onViewScheduleClicked = { navigateToReplays(true) },
            onSignUpButtonClicked = this::navigateToOnboarding,
            onViewReplaysClicked = ::viewAllReplays,
            analyticsScrollVideo = carouselScrollListener,
            onContinueWatchingTryAgainButtonPressed = viewModel::refreshItems,
            onAdViewed = viewModel::trackAdViewed,
        )
    }

    /**
     * Tracks carousel horizontal scrolling.
     */
    internal val carouselScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Offset is the pixels scrolled from the start, extent the visible width and range
                // the full content width; for example, offset 600, extent 400 and range 1000 mean
                // the carousel is scrolled to its end.
                val offset = recyclerView.computeHorizontalScrollOffset()
                val extent = recyclerView.computeHorizontalScrollExtent()
                val range = recyclerView.computeHorizontalScrollRange()

                trackHorizontalScroll(offset, extent, range, false, "Video carousel")
            }
        }

    override fun onResume() {
        super.onResume()
        // Registers scrollTracker on every resume, first dropping any earlier registration, so a
        // resume after a pause or a stop never adds a duplicate.
        binding.rvHome.removeOnScrollListener(scrollTracker)
        binding.rvHome.addOnScrollListener(scrollTracker)
    }

    /**
     * Pairs with onResume so the tracker is not attached while the fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
        binding.rvHome.removeOnScrollListener(scrollTracker)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            binding.rvHome.layoutManager = GridLayoutManager(context, columnCount)

            // Pull-to-refresh forces a data reload and asks for ads again; see refreshFromPull.
            binding.srlHome.setOnRefreshListener { refreshFromPull() }

            // The controller follows viewLifecycleOwner, so its item updates stop with the view
            // rather than with the fragment.
            controller.initialize(
                lifecycleOwner = viewLifecycleOwner,
                recyclerView = binding.rvHome,
                items = viewModel.items,
            )

            // post queues the action on the list's message queue, so it runs after the toolbar
            // inflation callback returns and not inside it.
            setupAppBar(
                binding.appBar.toolbar,
                onInflated = {
                    binding.rvHome.post(HomeFragmentRunAction(this@HomeFragment))
                },
            )

            // Falls back to light mode when no context is available.
            viewModel.darkMode = context?.isDarkMode ?: false

            binding.backToTop.setRecyclerView(binding.rvHome)

            // launchIn on the view's lifecycleScope cancels collection when the view is destroyed,
            // so a recreated view starts a fresh collector.
            viewModel.navigationEvents
                .onEach(ViewModelStateCollector(this@HomeFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)

            applyDefaultBehaviour(
                binding.rvHome,
                requireContext().dimen(R.dimen.home_list_padding),
            )
        }
    }

    /**
     * Unlike the retry in navigateTo, a pull also requests ads again after the forced refresh.
     */
    internal fun refreshFromPull() {
        viewModel.refreshData(forced = true)
        viewModel.showAds(this)
    }

    /**
     * Written as a when expression, so adding a NavigationEvent subtype requires a new branch
     * here.
     */
    internal fun navigateTo(navigationEvent: NavigationEvent) =
        when (navigationEvent) {
            is NavigationEvent.NavigateToNews -> {
                navigateToNews(
                    getString(R.string.home_view_more_news),
                    viewModel.getSupportedLanguage(),
                    navigationEvent.language,
                )
            }

            // When no navigator is found, the error is silently skipped; its retry action forces a
            // full reload.
            NavigationEvent.Empty -> {
                findNavigator()?.showError(
                    R.string.t3_no_connection_title,
                    R.string.t3_no_connection_desc,
                ) {
                    viewModel.refreshData(forced = true)
                }
            }
        }

    /**
     * The click is tracked with the video's position as reported by the view model, before
     * navigating away.
     */
    internal fun onVideoSelected(video: Video) {
        viewModel.trackVideoClick(
            video = video,
            index = viewModel.indexOfVideo(video),
        )
        navigateToVideoDetails(video)
    }
    internal fun viewAllReplays() {
        // The same replays link for the supported language serves both as the analytics value and
        // as the page that is opened.
        val tracker = viewModel.homeConfig.replaysLink(viewModel.getSupportedLanguage())
        viewModel.trackCarouselOpened(getString(R.string.general_view_all), tracker)
        openWebPage(tracker, null)
    }
}
