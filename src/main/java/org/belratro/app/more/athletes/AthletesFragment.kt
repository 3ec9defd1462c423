/*
 * Shows a grid of athletes with search, ads and a favourites section, driven by AthletesViewModel.
 * The view model's items flow feeds AthletesController, which fills the grid, while its event flow
 * triggers error dialogs, scroll resets and keyboard hiding. Toolbar taps scroll to the top and
 * then reload, and swipe-to-refresh reloads directly; both go through loadData. The scroll
 * listener is attached only between onResume and onPause.
 */
package org.belratro.app.more.athletes

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateToAthleteDetails
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.more.AthletesStrings
import org.belratro.app.more.LayoutIds
import org.belratro.app.more.MoreAttrs
import org.belratro.app.more.MoreIntegers
import org.belratro.app.more.athletes.list.AthletesController
import org.belratro.app.more.databinding.FragmentAthletesBinding
import org.belratro.app.utilities.extensions.scrollToTop
import org.belratro.app.utilities.extensions.themeAttrColor
import org.belratro.app.utilities.extensions.hideKeyboard
import org.belratro.media.MediaManager

internal class AthletesFragment : BaseFragment<AthletesViewModel, FragmentAthletesBinding>(LayoutIds.athletes) {
  // Ads are attached as soon as the view model is created.
  override val viewModel: AthletesViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this).get(AthletesViewModel::class.java).also { viewModel ->
      viewModel.showAdsIn(this)
    }
  }

  override lateinit var mediaManager: MediaManager
  override lateinit var shouldShowCastIntroductoryOverlay: CastOverlayPolicy
  override lateinit var setShouldShowCastIntroductoryOverlay: CastIntroOverlaySetter

  /**
   * Read once and shared by the GridLayoutManager and the controller, so both use the same column
   * count.
   */
  private val spanCount by lazy { resources.getInteger(MoreIntegers.spanCount) }

  private val controller by lazy {
    AthletesController(
      onAdViewed = viewModel::trackAdViewed,
      onAthleteSelected = { navigateToAthleteDetails(it) },
      onFavoriteAthleteTryAgainButtonPressed = viewModel::loadFavourites,
      gridSpanCount = spanCount,
    )
  }

  // Hides the keyboard once the user scrolls down the list.
  private val scrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      // Positive dy means scrolling toward the end of the list, so scrolling back up leaves the
      // keyboard open.
      if (dy > 0) {
        this@AthletesFragment.hideKeyboard()
      }
    }
  }

  private fun handleEvent(event: AthletesViewModel.ViewEvent) {
    when (event) {
      AthletesViewModel.ViewEvent.ShowErrorEvent -> {
        findNavigator()?.showError(
          AthletesStrings.errorTitle,
          AthletesStrings.errorMessage,
        ) {
          // The retry action forces a refresh.
          viewModel.refreshData(forceRefresh = true)
        }
      }
      AthletesViewModel.ViewEvent.SearchChangedEvent -> {
        // Posting defers the jump to position 0 to a later main-thread pass instead of running it
        // during event handling.
        binding.rvAthletes.run { post { scrollToPosition(0) } }
      }
      AthletesViewModel.ViewEvent.ClearSearchEvent -> {
        hideKeyboard()
      }
    }
  }

  private fun loadData() {
    viewModel.refreshData(forceRefresh = true)
    // showAdsIn also runs when the view model is first created, so every reload repeats it.
    viewModel.showAdsIn(this)
  }

  override fun onBackPressed(): Boolean {
    // Whatever consumeSearchQuery returns decides whether this fragment claims the back press.
    return viewModel.consumeSearchQuery()
  }

  override fun onPause() {
    super.onPause()
    // Removed here and added again in onResume, so the listener is never registered twice.
    binding.rvAthletes.removeOnScrollListener(scrollListener)
    hideKeyboard()
  }

  override fun onResume() {
    super.onResume()
    binding.rvAthletes.addOnScrollListener(scrollListener)
    // Favourites are reloaded on every resume, not only the first.
    viewModel.loadFavourites()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar(binding.appBar.toolbar, AthletesStrings.title, showBackButton = true) {
      binding.rvAthletes.scrollToTop { loadData() }
    }

    binding.rvAthletes.layoutManager = GridLayoutManager(context, spanCount)

    binding.fastScroller.setRecyclerView(binding.rvAthletes)

    // Tied to viewLifecycleOwner, so the items LiveData stops being observed when the view is
    // destroyed.
    controller.initialize(
      viewLifecycleOwner,
      binding.rvAthletes,
      viewModel.items.asLiveData(),
    )

    binding.swipeRefresh.setOnRefreshListener { loadData() }

    // Collection runs in the view lifecycle scope and is cancelled with the view, so handleEvent
    // never touches a destroyed binding.
    viewModel.eventFlow
      .onEach {
        handleEvent(it)
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)

    binding.rvAthletes.setBackgroundColor(requireContext().themeAttrColor(MoreAttrs.backgroundColor))
  }
}
