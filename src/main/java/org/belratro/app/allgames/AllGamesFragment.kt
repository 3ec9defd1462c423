/*
 * Hosts a web view showing the all-games page inside a swipe-to-refresh layout, with a toolbar and
 * a liftable app bar. Once the view exists, the fragment collects view model actions and reloads
 * the page on Reset. It wires pull-to-refresh so that the gesture only starts while the web
 * content is at the top, and it routes links handed back by the page to native detail screens. The
 * scrolled-to-top listener that lifts the app bar is attached only between onResume and onPause.
 */
package org.belratro.app.allgames

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.allgames.databinding.FragmentAllGamesBinding
import org.belratro.app.base.navigation.metadata.ScheduleDetailsMetadata
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.navigateToAthleteDetails
import org.belratro.app.base.utilities.navigateToOriginalDetails
import org.belratro.app.base.utilities.navigateToPodcastDetails
import org.belratro.app.base.utilities.navigateToScheduleDetails
import org.belratro.app.base.utilities.navigateToSportDetails
import org.belratro.app.base.utilities.navigateToVideoDetails
import org.belratro.app.shared.components.fragment.webview.NativeExperienceViewModel
import org.belratro.app.shared.components.web.OlympicsWebView
import org.belratro.app.utilities.extensions.color

class AllGamesFragment : BaseFragment<AllGamesViewModel, FragmentAllGamesBinding>(AllGamesLayout.fragmentAllGames) {
    companion object {

        /**
         * The binding is passed in because the companion has no fragment instance, and pulling
         * down simply reloads the current web page.
         */
        fun onSwipeRefresh(binding: FragmentAllGamesBinding) {
            binding.contentWeb.reloadPage()
        }

        /**
         * Returning true tells SwipeRefreshLayout that the child can still scroll up, which blocks
         * the refresh gesture. So a scroll offset of 0 gives false and allows a refresh, while 350
         * gives true and blocks it.
         */
        fun canChildScrollUp(binding: FragmentAllGamesBinding, layout: SwipeRefreshLayout, view: View?): Boolean {
            return binding.contentWeb.getContentScrollY() != 0
        }
    }

    /**
     * Created on first access with no synchronisation, so it must only be read from the main
     * thread.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(AllGamesViewModel::class.java)
    }

    /**
     * Only Reset reloads the page; every other action is ignored here.
     */
    fun handleNativeState(state: NativeExperienceViewModel.ViewAction) {
        when (state) {
            NativeExperienceViewModel.ViewAction.Reset -> binding.contentWeb.reloadPage()
            else -> Unit
        }
    }

    fun setupSwipeToRefresh(binding: FragmentAllGamesBinding) {
        binding.srlSwipeRefresh.setOnRefreshListener {
            onSwipeRefresh(binding)
        }

        binding.srlSwipeRefresh.setOnChildScrollUpCallback { mySwipeRefreshLayout, child ->
            canChildScrollUp(
                binding,
                mySwipeRefreshLayout,
                child
            )
        }

        // Skipped when the binding has no view model; the collector runs in the view lifecycle
        // scope, so it ends when the view is destroyed.
        binding.viewModel?.also {
            // Stop the refresh indicator once the page has finished loading
            binding.contentWeb.pageFinished
                .onEach { _ -> it.loadingState.value = false }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding.srlSwipeRefresh.setColorSchemeColors(requireContext().color(R.color.primary))
    }

    /**
     * Hands the back press to the web view and returns its result as this fragment's answer.
     */
    override fun onBackPressed(): Boolean {
        with(binding) {
            return this.contentWeb.navigateBack()
        }
    }

    override fun onPause() {
        super.onPause()
        with(binding) {
            contentWeb.setScrolledToTopListener(null)
        }
    }

    /**
     * Attached on resume and removed in onPause, so the app bar only reacts while the fragment is
     * resumed. At the top it calls setLifted(false), and at any other offset setLifted(true).
     */
    override fun onResume() {
        super.onResume()
        with(binding) {
            contentWeb.setScrolledToTopListener { isScrolledToTop ->
                with(binding) {
                    appBar.setLifted(!isScrolledToTop)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reselecting the tab calls sendReset on the view model, then jumps the web content back
        // to the top.
        setupToolbar(toolbar = binding.toolbar.toolbar, R.string.all_games, onReselected = {
            viewModel.sendReset()
            with(binding) {
                contentWeb.scrollToTop()
            }
        })

        // Collection ends when the view is destroyed, not when the fragment is.
        viewModel.actions
            .onEach { handleNativeState(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        setupSwipeToRefresh(binding)

        // This property is initialised during construction, before onViewCreated runs, even though
        // it is declared further down.
        binding.contentWeb.onNavigateToNative = nativeEventListener
    }

    /**
     * Turns each link result from the web page into a native detail screen. A sport event opens
     * its schedule details on the overview tab, and an empty result leaves the user on the page.
     */
    private val nativeEventListener = object : OlympicsWebView.NavigateToNativeListener {
        override fun onNavigate(nativeEvent: NativeExperienceViewModel.WebLinkResult) {
            when (nativeEvent) {
                is NativeExperienceViewModel.WebLinkResult.AthleteResult -> {
                    navigateToAthleteDetails(nativeEvent.athlete)
                }

                is NativeExperienceViewModel.WebLinkResult.OriginalResult -> {
                    navigateToOriginalDetails(nativeEvent.original)
                }

                is NativeExperienceViewModel.WebLinkResult.PodcastResult -> {
                    navigateToPodcastDetails(nativeEvent.podcast)
                }

                is NativeExperienceViewModel.WebLinkResult.SportResult -> {
                    navigateToSportDetails(nativeEvent.sport)
                }

                is NativeExperienceViewModel.WebLinkResult.VideoResult -> {
                    navigateToVideoDetails(nativeEvent.video)
                }

                is NativeExperienceViewModel.WebLinkResult.SportEventResult -> {
                    navigateToScheduleDetails(nativeEvent.sportEvent, ScheduleDetailsMetadata.Tab.OVERVIEW)
                }

                NativeExperienceViewModel.WebLinkResult.EmptyResult -> {
                    // Nothing to navigate to
                }
            }
        }
    }
}
