/*
 * Shows the live streams of an event for one day. The list has a calendar bar, a sport filter and
 * ads. onCreate sets the event and refreshes. onViewCreated starts the ads, binds the controller
 * to itemsFlow and collects UI events. The controller's callbacks ask the view model to open the
 * sport selector, open the calendar, or step to the previous or next range. The view model answers
 * with events that this fragment turns into dialogs. The fragment is both a SelectorListener and a
 * CalendarListener: a sport choice goes to selectSport, a picked range goes to selectDateRange,
 * and the calendar's cell data comes from the view model.
 */
package org.belratro.app.events.details.schedule

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.navigateToLiveStreamDetails
import org.belratro.app.data.model.Result
import org.belratro.app.domain.event.GetEventDetailsScreenData
import org.belratro.app.domain.onboarding.favourites.SportsUseCase
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.events.R
import org.belratro.app.events.databinding.FragmentScheduleDetailsScheduleBinding
import org.belratro.app.events.details.schedule.list.ScheduleDetailsScheduleController
import org.belratro.app.events.details.showSportsSelector
import org.belratro.app.shared.components.calendar.CalendarCell
import org.belratro.app.shared.components.calendar.CalendarListener
import org.belratro.app.shared.components.calendar.CalendarPicker
import org.belratro.app.shared.components.calendar.CalendarRanges.CalendarUnit
import org.belratro.app.shared.components.selector.SelectorListener
import org.belratro.media.MediaManager

/**
 * The schedule page of an event's details: the event's live streams of one day, filtered by sport;
 * the day is moved by the arrows or picked in the calendar.
 */
@AndroidEntryPoint
class ScheduleDetailsScheduleFragment :
    BaseFragment<ScheduleDetailsScheduleViewModel, FragmentScheduleDetailsScheduleBinding>(R.layout.fragment_schedule_details_schedule),
    SelectorListener,
    CalendarListener {
    @Inject
    override lateinit var mediaManager: MediaManager

    @Inject
    override lateinit var shouldShowCastIntroductoryOverlay: @JvmSuppressWildcards CastOverlayPolicy

    @Inject
    override lateinit var setShouldShowCastIntroductoryOverlay: @JvmSuppressWildcards CastIntroOverlaySetter

    @Inject
    lateinit var getSports: SportsUseCase

    @Inject
    lateinit var getEventDetailsSchedule: GetEventDetailsScreenData

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * The factory captures the injected fields and runs on the first read of viewModel in
     * onCreate.
     */
    override val viewModel: ScheduleDetailsScheduleViewModel by viewModels {
        viewModelFactory {
            initializer { ScheduleDetailsScheduleViewModel(getSports, getEventDetailsSchedule, adManager, analyticsManager) }
        }
    }

    /**
     * Built lazily in onViewCreated and reused across view recreations. All of its callbacks
     * except stream taps go to the view model.
     */
    private val controller by lazy {
        ScheduleDetailsScheduleController(
            onSportFilterControlClicked = viewModel::openSportsSelector,
            onCalendarTitleClicked = viewModel::openCalendar,
            onCalendarPreviousButtonClicked = viewModel::showPreviousRange,
            onCalendarNextButtonClicked = viewModel::showNextRange,
            onLiveStreamSelected = this::navigateToLiveStreamDetails,
            onAdViewed = viewModel::trackAdViewed,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event is set first; the refresh then loads the sports and the event again.
        viewModel.loadEvent(requireArguments().getString(ARGUMENT_EVENT_ID).orEmpty())
        // Both calls sit in onCreate, so rebuilding only the view does not reload the schedule.
        viewModel.refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadAds(this)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        // The controller is bound with the view's lifecycle owner, since the recycler belongs to
        // this view.
        controller.initialize(viewLifecycleOwner, binding.rvList, viewModel.itemsFlow)
        // Collected in the view lifecycle scope. Any event other than the two handled kinds falls
        // into the empty else branch, so adding a new UiEvent kind compiles without handling it
        // here.
        viewModel.uiEvents.onEach { event ->
            when (event) {
                is ScheduleDetailsScheduleViewModel.UiEvent.OpenSportsSelector -> showSportsSelector(event.sports, event.selectedSportId)
                is ScheduleDetailsScheduleViewModel.UiEvent.OpenCalendar -> CalendarPicker.show(
                    fragmentManager = childFragmentManager,
                    timestamp = event.selectedTimestamp,
                    unit = CalendarUnit.MONTH,
                    selectFromPast = true,
                    yearRange = event.yearRangePast to event.yearRangeFuture,
                )
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The position is ignored, and only the chosen id reaches the view model.
     */
    override fun onItemSelected(position: Int, id: String) {
        viewModel.selectSport(id)
    }

    /**
     * A range picked in the calendar is passed on to the view model unchanged, as start and end
     * values.
     */
    override fun onTimeRangeChanged(start: Long, end: Long) {
        viewModel.selectDateRange(start, end)
    }

    /**
     * A suspending CalendarListener callback that asks the view model for cells covering start to
     * end in the given unit. The Result return type lets a failed load be reported instead of
     * thrown.
     */
    override suspend fun loadEvents(start: Long, end: Long, unit: CalendarUnit): Result<List<CalendarCell>> =
        viewModel.getCellDataForRange(start, end, unit)

    companion object {
        private const val ARGUMENT_EVENT_ID = "eventId"

        // The event id goes into the arguments so it survives recreation by the system.
        fun newInstance(eventId: String) =
            ScheduleDetailsScheduleFragment().apply { arguments = bundleOf(ARGUMENT_EVENT_ID to eventId) }
    }
}
