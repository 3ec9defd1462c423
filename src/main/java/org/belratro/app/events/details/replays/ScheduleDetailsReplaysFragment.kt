/*
 * Shows an event's replays as a grid, with sort and sport filter controls, ads and replay rows.
 * onCreate sets the event from the arguments and then refreshes. onViewCreated starts the ads,
 * sets up a grid whose column count and span lookup both come from this fragment, binds the
 * controller to the view model's items, and collects events. Tapping the filter control calls
 * emitSportsSelectorState, which leads to an OpenSportsSelector event that opens the selector.
 * onItemSelected then passes the chosen id to selectSport. Sort toggles and ad views go to the
 * view model, and item taps go to the navigation helpers.
 */
package org.belratro.app.events.details.replays

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.navigateToArticleDetails
import org.belratro.app.base.utilities.navigateToScheduleDetails
import org.belratro.app.base.utilities.navigateToVideoDetails
import org.belratro.app.domain.event.GetEventDetailsScreenData
import org.belratro.app.domain.onboarding.favourites.SportsUseCase
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.domain.watch.GetWatchHistory
import org.belratro.app.domain.watch.RefreshLocalWatchHistoryData
import org.belratro.app.events.R
import org.belratro.app.events.databinding.FragmentScheduleDetailsReplaysBinding
import org.belratro.app.events.details.replays.list.ScheduleDetailsReplaysController
import org.belratro.app.events.details.showSportsSelector
import org.belratro.app.shared.components.selector.SelectorListener
import org.belratro.app.utilities.extensions.integer
import org.belratro.media.MediaManager

/**
 * The replays page of an event's details: the event's replays, sorted by date and filtered by sport.
 */
@AndroidEntryPoint
class ScheduleDetailsReplaysFragment :
    BaseFragment<ScheduleDetailsReplaysViewModel, FragmentScheduleDetailsReplaysBinding>(R.layout.fragment_schedule_details_replays),
    SelectorListener {
    @Inject
    override lateinit var mediaManager: MediaManager

    @Inject
    override lateinit var shouldShowCastIntroductoryOverlay: @JvmSuppressWildcards CastOverlayPolicy

    @Inject
    override lateinit var setShouldShowCastIntroductoryOverlay: @JvmSuppressWildcards CastIntroOverlaySetter

    @Inject
    lateinit var getSports: SportsUseCase

    @Inject
    lateinit var getEventDetailsReplays: GetEventDetailsScreenData

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var refreshLocalWatchHistoryData: RefreshLocalWatchHistoryData

    @Inject
    lateinit var getWatchHistory: GetWatchHistory

    /**
     * The factory captures the injected fields and runs on the first read of viewModel in
     * onCreate.
     */
    override val viewModel: ScheduleDetailsReplaysViewModel by viewModels {
        viewModelFactory {
            initializer {
                ScheduleDetailsReplaysViewModel(getSports, getEventDetailsReplays, adManager, analyticsManager, refreshLocalWatchHistoryData, getWatchHistory)
            }
        }
    }

    /**
     * Read once from an integer resource, so it can differ by device configuration. The same value
     * feeds both the controller and the GridLayoutManager, which keeps the span lookup consistent
     * with the number of columns.
     */
    private val spanCount by lazy { requireContext().integer(R.integer.replays_span_count) }

    /**
     * The controller is built with spanCount, so it is created only after a context is available,
     * on first use in onViewCreated.
     */
    private val controller by lazy {
        ScheduleDetailsReplaysController(
            gridSpanCount = spanCount,
            onSortingModeControlClicked = viewModel::toggleSortOrder,
            onSportFilterControlClicked = viewModel::emitSportsSelectorState,
            onArticleSelected = this::navigateToArticleDetails,
            onEventSelected = this::navigateToScheduleDetails,
            onVideoSelected = this::navigateToVideoDetails,
            onAdViewed = viewModel::trackAdViewed,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event is set first; the refresh then loads the sports and the event again.
        viewModel.loadEvent(requireArguments().getString(ARGUMENT_EVENT_ID).orEmpty())
        // Both calls sit in onCreate, so recreating only the view does not reload the replays.
        viewModel.refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadAds(this)
        // The controller's span lookup decides how many of the spanCount columns each row takes.
        // For example, with 2 columns, two one-column replay videos sit side by side, while a row
        // given 2 spans fills the whole width.
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), spanCount).apply { spanSizeLookup = controller.spanSizeLookup }
        // Bound with the view's lifecycle owner, because the recycler belongs to this view.
        controller.initialize(viewLifecycleOwner, binding.rvList, viewModel.items)
        // Collected in the view lifecycle scope. Only OpenSportsSelector is handled here.
        viewModel.events.onEach { event ->
            if (event is ScheduleDetailsReplaysViewModel.UiEvent.OpenSportsSelector) {
                showSportsSelector(event.sports, event.selectedSportId)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The position is ignored. The id is either a sport's id or "ALL_SPORTS" for the first entry.
     */
    override fun onItemSelected(position: Int, id: String) {
        viewModel.selectSport(id)
    }

    companion object {
        private const val ARGUMENT_EVENT_ID = "eventId"

        /**
         * The event id is kept in the arguments so it survives recreation by the system.
         */
        fun newInstance(eventId: String) =
            ScheduleDetailsReplaysFragment().apply { arguments = bundleOf(ARGUMENT_EVENT_ID to eventId) }
    }
}
