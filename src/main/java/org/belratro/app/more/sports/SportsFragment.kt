/*
 * Shows a grid of sports with tabs, favourites, search, load-more and ads, driven by
 * SportsViewModel. List items flow from the view model's listItems into SportsController as
 * LiveData, while one-off UiEvents are collected and handled by handleState. Pull-to-refresh and
 * the toolbar action both reload data and the ad through reloadData. The keyboard-hiding scroll
 * listener is attached in onResume and detached in onPause.
 */
package org.belratro.app.more.sports

import android.os.Bundle
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.navigateToSportDetails
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.viewModel
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.more.R
import org.belratro.app.more.databinding.FragmentSportsBinding
import org.belratro.app.more.sports.SportsViewModel.UiEvent
import org.belratro.app.more.sports.list.SportsController
import org.belratro.app.utilities.extensions.hideKeyboard
import org.belratro.app.utilities.extensions.scrollToTop
import org.belratro.media.MediaManager
import org.belratro.media.fragment.MediaFragment

/**
 * Hilt fills the three lateinit media and cast fields below; reading one before injection throws.
 */
@AndroidEntryPoint
internal class SportsFragment : MediaFragment<SportsViewModel, FragmentSportsBinding>(R.layout.fragment_sports) {

    @Inject
    override lateinit var mediaManager: MediaManager

    @Inject
    override lateinit var shouldShowCastIntroductoryOverlay: CastOverlayPolicy

    @Inject
    override lateinit var setShouldShowCastIntroductoryOverlay: CastIntroOverlaySetter

    // The ad is requested as soon as the view model is created
    override val viewModel: SportsViewModel by viewModel { loadAd(this@SportsFragment) }
    /**
     * Read lazily because resources need an attached fragment; the controller and the
     * GridLayoutManager share this value so both agree on the column count.
     */
    private val spanCount by lazy { resources.getInteger(R.integer.sports_span_count) }
    /**
     * Built once per fragment instance, so after the view is recreated the same controller is
     * initialized again with the new RecyclerView.
     */
    private val controller: SportsController by lazy {
        SportsController(
            viewModel::trackAdViewed,
            this::navigateToSportDetails,
            viewModel::loadFavourites,
            viewModel::selectTab,
            viewModel::loadMore,
            spanCount,
        )
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only downward scrolls (positive dy) hide the keyboard; scrolling up leaves it open.
            if (dy > 0) hideKeyboard()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar callback scrolls the list to the top first, then reloads.
        setupToolbar(binding.appBar.toolbar, R.string.sports_title, true) {
            binding.rvSports.scrollToTop {
                reloadData()
            }
        }

        binding.fastScroller.setRecyclerView(binding.rvSports)
        binding.rvSports.layoutManager = GridLayoutManager(context, spanCount)

        // The LiveData is observed with viewLifecycleOwner, so list updates stop when the view is
        // destroyed.
        controller.initialize(viewLifecycleOwner, binding.rvSports, viewModel.listItems.asLiveData())

        binding.swipeRefresh.setOnRefreshListener { reloadData() }

        // Collection runs in the view lifecycle scope and is cancelled with the view.
        viewModel.events.onEach(::handleState).launchIn(viewLifecycleOwner.lifecycleScope)

        binding.rvSports.addOnScrollListener(scrollTracker)
    }

    override fun onPause() {
        super.onPause()
        // Removing here and adding in onResume keeps one registration per resume.
        binding.rvSports.removeOnScrollListener(scrollListener)
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        binding.rvSports.addOnScrollListener(scrollListener)
        // Favourites are reloaded on every resume so changes made on other screens show up.
        viewModel.loadFavourites()
    }

    /**
     * Whether the back press is consumed depends on clearSearchIfSet's result.
     */
    override fun onBackPressed(): Boolean = viewModel.clearSearchIfSet()

    /**
     * Unlike the error retry, this also requests a new ad.
     */
    private fun reloadData() {
        viewModel.refreshData(true)
        viewModel.loadAd(this)
    }

    private fun handleState(event: UiEvent) {
        when (event) {
            UiEvent.ShowError -> findNavigator()?.showError(R.string.sports_error_title, R.string.sports_error_message) { viewModel.refreshData(true) }
            // post delays the scroll until pending layout has run, so the changed results are
            // shown from the first item.
            UiEvent.SearchChanged -> binding.rvSports.run { post { scrollToPosition(0) } }
            UiEvent.ClearSearch -> hideKeyboard()
            UiEvent.LoadMore -> viewModel.trackTapped(resources.getString(R.string.watch_load_more))
        }
    }
}
