/*
 * Shows the replays grid. A lazily built controller renders the view model's items into a
 * RecyclerView whose grid uses the same span count. Sort, filter, load-more, ad and refresh
 * actions go to the view model. One-off view events are collected for the view's lifetime and
 * become either the sport selector dialog or a reset snackbar; the dialog reports back through
 * onItemSelected.
 */
package org.belratro.app.watch.replays

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateToVideoDetails
import org.belratro.app.data.model.content.Sport
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.shared.components.selector.SelectorDialog
import org.belratro.app.shared.components.selector.data.SelectableItem
import org.belratro.app.shared.components.selector.SelectorListener
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.addItemSpacing
import org.belratro.app.utilities.extensions.integer
import org.belratro.app.utilities.extensions.scrollToTop
import org.belratro.app.watch.R
import org.belratro.app.watch.databinding.FragmentReplaysBinding
import org.belratro.app.watch.replays.list.ReplaysController
import org.belratro.media.MediaManager

class ReplaysFragment : BaseFragment<ReplaysViewModel, FragmentReplaysBinding>(R.layout.fragment_replays), SelectorListener {

    override lateinit var mediaManager: MediaManager

    override lateinit var setShouldShowCastIntroductoryOverlay: CastIntroOverlaySetter

    override lateinit var shouldShowCastIntroductoryOverlay: CastOverlayPolicy

    lateinit var replaysViewModelFactory: ReplaysViewModel.ViewModelFactory

    /**
     * Read once from resources and shared by the controller and the GridLayoutManager, so item
     * spans and grid columns use the same count.
     */
    private val spanCount by lazy { requireContext().integer(R.integer.replays_span_count) }

    private val navArgs: ReplaysFragmentArgs by navArgs()

    /**
     * The factory lambda runs on first access, so replaysViewModelFactory must be assigned before
     * viewModel is first touched; navArgs.flag is forwarded into provideFactory.
     */
    override val viewModel: ReplaysViewModel by viewModels {
        ReplaysViewModel.provideFactory(replaysViewModelFactory, navArgs.flag)
    }

    /**
     * Built on first use in onViewCreated; the load-more callback receives a string resource id
     * and passes the resolved text to loadMore.
     */
    private val controller by lazy {
        ReplaysController(
            gridSpanCount = spanCount,
            onSortingModeControlClicked = viewModel::toggleSortOrder,
            onSportFilterControlClicked = viewModel::emitSportsSelector,
            onVideoSelected = this::navigateToVideoDetails,
            onReplayLoadMoreButtonClicked = { viewModel.loadMore(getString(it)) },
            onAdViewed = viewModel::trackAdViewed
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            binding.toolbarLayout.toolbar,
            title = R.string.replays_title,
            showBackButton = true,
            onReselected = {
                binding.rvReplays.scrollToTop {
                    refreshReplays()
                }
            }
        )
        viewModel.loadAds(this)

        controller.initialize(viewLifecycleOwner, binding.rvReplays, viewModel.items.asLiveData())

        binding.fastScroller.setRecyclerView(binding.rvReplays)

        binding.swipeRefresh.setOnRefreshListener { refreshReplays() }

        binding.rvReplays.layoutManager = GridLayoutManager(context, spanCount)

        binding.rvReplays.addItemSpacing(
            requireContext().dimen(R.dimen.replays_item_spacing)
        )

        // Collected in the view lifecycle scope, so event handling is cancelled with the view and
        // starts again on the next onViewCreated.
        viewModel.eventsFlow.onEach(::handleEvent).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The position is ignored; the selected id, including the ALL_SPORTS entry, goes straight to
     * the view model.
     */
    override fun onItemSelected(position: Int, id: String) {
        viewModel.selectSport(id)
    }

    private fun handleEvent(event: ReplaysViewModel.ViewEvent) = when (event) {
        is ReplaysViewModel.ViewEvent.OpenSportsSelector ->
            showSportSelector(event.sports, event.selectedSportId)

        ReplaysViewModel.ViewEvent.ResetSelection ->
            findNavigator()?.showSnackbar(
                getString(R.string.replays_reset_message),
                R.string.replays_reset_action
            ) {
                // The snackbar action forces a data refresh but, unlike refreshReplays, does not
                // reload ads.
                viewModel.refreshData(refresh = true)
            }
    }

    private fun showSportSelector(sports: List<Sport>, selectedSportId: String) {
        SelectorDialog.show(
            fragmentManager = childFragmentManager,
            items = sports
                .map { sport ->
                    SelectableItem(
                        id = sport.id,
                        title = sport.name,
                        isChecked = sport.id == selectedSportId
                    )
                }
                .toMutableList()
                .apply {
                    // The ALL_SPORTS entry is inserted at index 0 so it heads the list, checked
                    // only when selectedSportId equals that id; sports [A, B] with B selected
                    // yield [All sports, A, B checked].
                    add(
                        0,
                        SelectableItem(
                            id = "ALL_SPORTS",
                            title = getString(R.string.general_all_sports),
                            isChecked = "ALL_SPORTS" == selectedSportId
                        )
                    )
                }
        )
    }

    /**
     * Shared by swipe-to-refresh and toolbar reselect, so both paths reload the data and the ads
     * together.
     */
    private fun refreshReplays() {
        viewModel.refreshData(refresh = true)
        viewModel.loadAds(this)
    }
}
