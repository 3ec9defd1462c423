/*
 * Fragment that shows a scrolling list built by OriginalsController from the view model's items,
 * and sends each tapped item to its matching navigation helper. Data is reloaded in three ways: a
 * non-forced reload on every resume, and a forced reload (which also calls showAds again) on
 * swipe-to-refresh or a toolbar tap. View model error events open an error dialog whose retry
 * action forces a reload.
 */
package org.belratro.app.watch.originals

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.utilities.findNavigator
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
import org.belratro.app.utilities.extensions.applyInsets
import org.belratro.app.utilities.extensions.scrollToTop
import org.belratro.app.watch.HistoryFragmentLayoutRes
import org.belratro.app.watch.HistoryNavigationIds
import org.belratro.app.watch.databinding.FragmentOriginalsBinding
import org.belratro.app.watch.originals.list.OriginalsController
import org.belratro.media.MediaManager
import org.belratro.media.fragment.MediaFragment

class OriginalsFragment :
  MediaFragment<OriginalsViewModel, FragmentOriginalsBinding>(HistoryFragmentLayoutRes.fragmentOriginals) {

  @Inject
  override lateinit var mediaManager: MediaManager

  @Inject
  override lateinit var shouldShowCastIntroductoryOverlay: CastOverlayPolicy

  @Inject
  override lateinit var setShouldShowCastIntroductoryOverlay: CastIntroOverlaySetter

  /**
   * The first access creates the view model and calls showAds once. The controller's bound
   * references below also count as an access.
   */
  override val viewModel: OriginalsViewModel by
  lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this)[OriginalsViewModel::class.java].also {
      it.showAds(this)
    }
  }

  /**
   * The method references are bound when the controller is built, so building it also creates the
   * view model.
   */
  public val controller: OriginalsController by lazy {
    OriginalsController(
      onArticleSelected = { navigateToArticleDetails(it) },
      onAthleteSelected = { navigateToAthleteDetails(it) },
      onEventSelected = { navigateToScheduleDetails(it) },
      onLiveStreamSelected = { navigateToLiveStreamDetails(it) },
      onOriginalSelected = { navigateToOriginalDetails(it) },
      onPodcastSelected = { navigateToPodcastDetails(it) },
      onVideoSelected = { navigateToVideoDetails(it) },
      onViewMoreContinueWatchingClicked = { navigateToHistory() },
      onSignUpButtonClicked = { navigateToOnboarding() },
      onContinueWatchingTryAgainButtonPressed = viewModel::refreshItems,
      onAdViewed = viewModel::trackAdViewed,
    )
  }

  /**
   * Written as an exhaustive when expression, so adding a new OriginalsEvent subtype will not
   * compile until it is handled here.
   */
  private fun handleEvent(event: OriginalsViewModel.OriginalsEvent) =
    when (event) {
      OriginalsViewModel.OriginalsEvent.ShowErrorEvent -> {
        findNavigator()?.showError(
          HistoryNavigationIds.errorTitle,
          HistoryNavigationIds.errorMessage
        ) {
          // Reload Data
          viewModel.refreshData(true)
        }
      }
    }

  /**
   * Passes true, while onResume passes false.
   */
  public fun refreshData() {
    viewModel.refreshData(true)
    viewModel.showAds(this)
  }

  override fun onResume() {
    super.onResume()
    viewModel.refreshData(false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // On a toolbar tap, the list first scrolls to the top and then runs refreshData as the
    // callback.
    setupToolbar(binding.toolbarLayout.toolbar, HistoryNavigationIds.originalsTitle, true) {
      binding.rvOriginals.scrollToTop {
        refreshData()
      }
    }

    // Bound to viewLifecycleOwner instead of the fragment, because the view can be destroyed and
    // recreated while the fragment stays alive.
    controller.initialize(
      lifecycleOwner = viewLifecycleOwner,
      recyclerView = binding.rvOriginals,
      items = viewModel.items
    )

    binding.scrollHelper.setRecyclerView(binding.rvOriginals)
    binding.swipeRefresh.setOnRefreshListener { refreshData() }

    // Collection stops when the view is destroyed, and each new view starts a fresh collection.
    viewModel.events.onEach(::handleEvent)
      .launchIn(viewLifecycleOwner.lifecycleScope)

    binding.rvOriginals.applyInsets()
  }
}
