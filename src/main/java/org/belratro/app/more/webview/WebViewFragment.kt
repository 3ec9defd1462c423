/*
 * Shows a web page inside a swipe-to-refresh container and sends links that resolve to native
 * content to the app's detail screens. The view model's actions flow and the web view's
 * pageFinished flow are both collected on the view lifecycle scope, so collection ends with the
 * view. Both a swipe and a Reset action reload the page, and each finished page load posts false
 * to the model's loading state. The scrolled-to-top listener is attached only between onResume and
 * onPause, and back presses use the web view's history before the navigation stack.
 */
package org.belratro.app.more.webview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.navigation.metadata.ScheduleDetailsMetadata
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.navigateToAthleteDetails
import org.belratro.app.base.utilities.navigateToOriginalDetails
import org.belratro.app.base.utilities.navigateToPodcastDetails
import org.belratro.app.base.utilities.navigateToScheduleDetails
import org.belratro.app.base.utilities.navigateToSportDetails
import org.belratro.app.base.utilities.navigateToVideoDetails
import org.belratro.app.more.LayoutIds
import org.belratro.app.more.MoreAttrs
import org.belratro.app.more.databinding.FragmentWebviewBinding
import org.belratro.app.shared.components.fragment.webview.NativeExperienceViewModel
import org.belratro.app.shared.components.web.OlympicsWebView
import org.belratro.app.utilities.extensions.setVisible
import org.belratro.app.utilities.extensions.themeAttrColor

class WebViewFragment : BaseFragment<WebViewViewModel, FragmentWebviewBinding>(LayoutIds.fragment_web_view) {

    override val viewModel: WebViewViewModel by viewModels()

    /**
     * Maps each web link result to its detail screen. Sport events open on the overview tab, and
     * an EmptyResult leaves navigation unchanged.
     */
    private val nativeEventListener = object : OlympicsWebView.NavigateToNativeListener {
        override fun onNavigate(nativeEvent: NativeExperienceViewModel.WebLinkResult) {
            when (nativeEvent) {
                is NativeExperienceViewModel.WebLinkResult.AthleteResult -> navigateToAthleteDetails(nativeEvent.athlete)
                is NativeExperienceViewModel.WebLinkResult.OriginalResult -> navigateToOriginalDetails(nativeEvent.original)
                is NativeExperienceViewModel.WebLinkResult.PodcastResult -> navigateToPodcastDetails(nativeEvent.podcast)
                is NativeExperienceViewModel.WebLinkResult.SportResult -> navigateToSportDetails(nativeEvent.sport)
                is NativeExperienceViewModel.WebLinkResult.VideoResult -> navigateToVideoDetails(nativeEvent.video)
                is NativeExperienceViewModel.WebLinkResult.SportEventResult ->
                    navigateToScheduleDetails(nativeEvent.sportEvent, ScheduleDetailsMetadata.Tab.OVERVIEW)
                NativeExperienceViewModel.WebLinkResult.EmptyResult -> return
            }
        }
    }

    /**
     * Only Reset changes the page, by reloading it; every other action is ignored here.
     */
    private fun handleViewState(action: NativeExperienceViewModel.ViewAction) {
        when (action) {
            NativeExperienceViewModel.ViewAction.Reset -> binding.webView.reloadPage()
            else -> return
        }
    }

    private fun setupSwipeToRefresh(binding: FragmentWebviewBinding) {
        binding.srlSwipeRefresh.apply {
            setOnRefreshListener {
                binding.webView.reloadPage()
            }
            // The refresh gesture can start only when the web content's scroll offset is 0, so a
            // downward drag in scrolled content scrolls the page instead.
            setOnChildScrollUpCallback { _, _ -> binding.webView.getContentScrollY() != 0 }
        }

        // Stop the loading indicator once the page has finished loading
        binding.viewModel?.let { model ->
            this.binding.webView.pageFinished
                .onEach { model.loadingState.postValue(false) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // The spinner colour comes from a theme attribute, so it follows the current theme rather
        // than a fixed colour.
        binding.srlSwipeRefresh.setColorSchemeColors(requireContext().themeAttrColor(MoreAttrs.refreshIndicatorColor))
    }

    /**
     * Web history is tried first: navigateUp runs only when navigateBack returns false.
     */
    override fun onBackPressed(): Boolean {
        return binding.webView.navigateBack() || findNavController().navigateUp()
    }

    override fun onPause() {
        super.onPause()
        // Detaching here pairs with the attach in onResume, so the back-to-top button is updated
        // only while the fragment is resumed.
        binding.webView.setScrolledToTopListener(null)
    }

    override fun onResume() {
        super.onResume()
        // The listener passes a boolean, and the back-to-top button is visible exactly when that
        // boolean is false.
        binding.webView.setScrolledToTopListener { scrollY -> binding.backToTop.setVisible(!scrollY) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.appBar.toolbar
        setupToolbar(toolbar, showBackButton = true)
        // The toolbar arrow follows the same history-first rule as the system back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Collection is tied to the view lifecycle, so actions emitted after the view is destroyed
        // are not applied to a stale binding.
        viewModel.actions
            .onEach { handleViewState(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        setupSwipeToRefresh(binding)
        binding.webView.onNavigateToNative = nativeEventListener
    }
}
