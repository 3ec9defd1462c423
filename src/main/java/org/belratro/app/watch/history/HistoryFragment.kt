/*
 * Shows the user's watch history as a scrolling list that is driven by HistoryViewModel, and turns
 * user gestures into reload requests. The view model is created lazily and asks for ads once, on
 * first access. onViewCreated then wires the toolbar, load-more scrolling, pull-to-refresh and the
 * list controller, and each of these gestures ends in refreshData. Failed loads arrive as one-shot
 * events, collected in the view's lifecycle scope, and open an error screen with a retry action.
 */
package org.belratro.app.watch.history

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateToVideoDetails
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.utilities.extensions.attachLoadMoreListener
import org.belratro.app.utilities.extensions.createDivider
import org.belratro.app.utilities.extensions.scrollToTop
import org.belratro.app.watch.databinding.FragmentHistoryBinding
import org.belratro.app.watch.history.list.HistoryController
import org.belratro.app.watch.HistoryFragmentLayout
import org.belratro.app.watch.HistoryFragmentLayoutRes
import org.belratro.app.watch.HistoryNavigationIds
import org.belratro.media.MediaManager

@AndroidEntryPoint
class HistoryFragment : BaseFragment<HistoryViewModel, FragmentHistoryBinding>(HistoryFragmentLayout.HISTORY_FRAGMENT_LAYOUT) {

    @Inject
    override lateinit var mediaManager: MediaManager

    @Inject
    override lateinit var setShouldShowCastIntroductoryOverlay: CastIntroOverlaySetter

    @Inject
    override lateinit var shouldShowCastIntroductoryOverlay: CastOverlayPolicy

    /**
     * The first read of viewModel, which happens in onViewCreated, creates it and calls loadAds
     * once. LazyThreadSafetyMode.NONE skips locking, so this property should only be read on the
     * main thread.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(HistoryViewModel::class.java).apply {
            loadAds(this@HistoryFragment)
        }
    }

    /**
     * Built once per fragment instance; a tapped video is passed straight to the video details
     * navigation.
     */
    private val controller: HistoryController by lazy {
        HistoryController(
            onVideoSelected = { video ->
                navigateToVideoDetails(video)
            }
        )
    }

    /**
     * ViewModelEvent has a single case, so this when is exhaustive. The retry action calls
     * viewModel.refreshData directly, so unlike the local refreshData it does not reload ads.
     */
    private fun handleEvent(event: HistoryViewModel.ViewModelEvent) = when (event) {
        HistoryViewModel.ViewModelEvent.LoadFailedEvent -> {
            findNavigator()?.showError(
                HistoryNavigationIds.errorTitle,
                HistoryNavigationIds.errorMessage,
                onRetry = { viewModel.refreshData() }
            )
        }
    }

    /**
     * Shared by every reload gesture below. The view model ignores the data request while a fetch
     * is already running, but loadAds is still called on every invocation.
     */
    private fun refreshData() {
        viewModel.refreshData()
        viewModel.loadAds(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            binding.toolbarLayout.toolbar,
            showBackButton = true,
            onReselected = {
                binding.rvHistory.scrollToTop {
                    // Reselecting the toolbar scrolls to the top first, and the reload starts from
                    // the scroll callback.
                    refreshData()
                }
            }
        )
        binding.rvHistory.attachLoadMoreListener { refreshData() }

        // The controller observes viewModel.items with viewLifecycleOwner, so observation ends
        // with the view rather than the fragment, and a recreated view starts a fresh observer.
        controller.apply {
            initialize(
                lifecycleOwner = viewLifecycleOwner,
                recyclerView = binding.rvHistory,
                items = viewModel.items
            )
        }

        binding.fastScroller.setRecyclerView(binding.rvHistory)
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        binding.rvHistory.addItemDecoration(requireContext().createDivider(HistoryFragmentLayoutRes.LIST_DIVIDER))

        // Collected in the view lifecycle scope, so no error screen is requested once the view is
        // destroyed.
        viewModel.events
            .onEach { handleEvent(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
