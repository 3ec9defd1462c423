/*
 * Shows a grid of scheduled events with a sport filter and a calendar picker, and passes every
 * user action to ScheduleViewModel. The lazily built controller gets view-model callbacks for each
 * list interaction, and onViewCreated attaches it to the RecyclerView, fed by the view model's
 * item flow. UI events from the view model are collected for the view's lifetime and turned into
 * dialogs: a sport selector, a calendar picker or a reset-view confirmation. Choices made in those
 * dialogs come back through the SelectorListener and CalendarListener callbacks and are forwarded
 * to the view model.
 */
package org.belratro.app.events.overview

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.core.view.doOnLayout
import com.google.android.material.transition.MaterialFadeThrough
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateToLiveStreamDetails
import org.belratro.app.base.utilities.navigateToScheduleDetails
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Sport
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.events.R
import org.belratro.app.events.databinding.FragmentScheduleBinding
import org.belratro.app.events.overview.list.ScheduleController
import org.belratro.app.shared.components.calendar.CalendarCell
import org.belratro.app.shared.components.calendar.CalendarListener
import org.belratro.app.shared.components.calendar.CalendarPicker
import org.belratro.app.shared.components.calendar.CalendarRanges.CalendarUnit
import org.belratro.app.shared.components.selector.SelectorDialog
import org.belratro.app.shared.components.selector.SelectorListener
import org.belratro.app.shared.components.selector.data.SelectableItem
import org.belratro.app.utilities.extensions.addItemSpacing
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.integer
import org.belratro.media.MediaManager

class ScheduleFragment :
    BaseFragment<ScheduleViewModel, FragmentScheduleBinding>(R.layout.fragment_schedule),
    SelectorListener,
    CalendarListener {
    /**
     * The apply block runs showSportsSelector(this) once, on the first read of viewModel, such as
     * when the controller is built. LazyThreadSafetyMode.NONE adds no locking, so that first read
     * must happen on a single thread.
     */
    override val viewModel: ScheduleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ScheduleViewModel::class.java].apply {
            showSportsSelector(this@ScheduleFragment)
        }
    }

    override val enterMaterialTransition = MaterialFadeThrough()
    override val returnMaterialTransition = MaterialFadeThrough()
    override val reenterMaterialTransition = MaterialFadeThrough()
    override val exitMaterialTransition = MaterialFadeThrough()
    val isTransitionsEnabled = true

    @Inject
    override lateinit var mediaManager: MediaManager

    @Inject
    override lateinit var setShouldShowCastIntroductoryOverlay: CastIntroOverlaySetter

    @Inject
    override lateinit var shouldShowCastIntroductoryOverlay: CastOverlayPolicy

    /**
     * Needs an attached context, so it is read no earlier than view creation. The same value sets
     * both the controller and the GridLayoutManager span count, which keeps the two in step.
     */
    private val columnCount by lazy {
        requireContext().integer(R.integer.column_count)
    }

    /**
     * The arguments are positional, so their order must match ScheduleController's constructor.
     * The list's refresh action passes false, while reloadEvents passes true.
     */
    val controller by lazy {
        ScheduleController(
            columnCount,
            viewModel::openSportsSelector,
            viewModel::selectTab,
            viewModel::openCalendar,
            viewModel::goToPreviousPeriod,
            viewModel::goToNextPeriod,
            { viewModel.refresh(false) },
            viewModel::hideCalendar,
            { navigateToScheduleDetails(it) },
            { navigateToLiveStreamDetails(it) },
            viewModel::trackAdViewed
        )
    }

    override fun onTimeRangeChanged(
        start: Long,
        end: Long
    ) {
        viewModel.onCalendarRangeSelected(start, end)
    }

    /**
     * The calendar calls this suspend function for each range it displays, and the view model's
     * Result is handed back unchanged.
     */
    override suspend fun loadEvents(
        start: Long,
        end: Long,
        unit: CalendarUnit
    ): Result<List<CalendarCell>> = viewModel.loadCellDataForRange(start, end, unit)

    /**
     * The position is ignored and only the id is forwarded. The id can be the "ALL_SPORTS" entry
     * that showSportFilter adds.
     */
    override fun onItemSelected(
        position: Int,
        id: String
    ) {
        viewModel.selectSport(id)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            binding.toolbarView.toolbar,
            R.string.title
        ) {
            // The list is reloaded once the RecyclerView is laid out, so the refresh
            // runs against a laid-out list rather than mid-layout.
            binding.rvEvents.doOnLayout { reloadEvents() }
        }

        binding.scrollToTop.setRecyclerView(binding.rvEvents)
        binding.rvEvents.layoutManager = GridLayoutManager(context, columnCount)
        // The item flow is converted to LiveData, so the controller receives updates only while
        // viewLifecycleOwner is active.
        controller.initialize(viewLifecycleOwner, binding.rvEvents, viewModel.itemsFlow.asLiveData())
        binding.swipeRefreshLayout.setOnRefreshListener { reloadEvents() }

        // The collection is tied to the view's lifecycle scope, so it stops when the view is
        // destroyed and handleViewState never touches the binding of a destroyed view.
        viewModel
            .uiEvents
            .onEach { handleViewState(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding
            .rvEvents
            .addItemSpacing(
                spacing = requireContext().dimen(R.dimen.spacing)
            )
    }

    private fun handleViewState(event: ScheduleViewModel.UiEvent) {
        when (event) {
            is ScheduleViewModel.UiEvent.OpenSportsSelector ->
                showSportFilter(event.sports, event.selectedSportId)

            is ScheduleViewModel.UiEvent.OpenCalendar -> {
                showCalendarPicker(
                    event.selectedTimestamp,
                    event.type,
                    event.canSelectFromPast,
                    event.yearRangePast,
                    event.yearRangeFuture
                )
            }
            ScheduleViewModel.UiEvent.CloseCalendar -> {
                // If no navigator is found, the CloseCalendar event is dropped without showing the
                // dialog.
                val navigator = findNavigator() ?: return

                // Confirming the dialog triggers refresh(false).
                navigator.showDialog(
                    R.string.reset_view,
                    R.string.reset_view_message,
                    { viewModel.refresh(false) }
                )
            }
        }
    }

    private fun showCalendarPicker(
        timestamp: Long,
        unit: CalendarUnit,
        selectFromPast: Boolean,
        yearRangePast: Int,
        yearRangeFuture: Int
    ) {
        CalendarPicker.show(
            fragmentManager = childFragmentManager,
            timestamp = timestamp,
            unit = unit,
            selectFromPast = selectFromPast,
            yearRange = yearRangePast to yearRangeFuture
        )
    }

    private fun showSportFilter(
        list: List<Sport>,
        selectedId: String?
    ) {
        // Example: sports with ids "f" and "t" and selectedId "t" produce the list ALL_SPORTS
        // (unselected), f (unselected), t (selected). With a null selectedId, no entry is marked
        // as selected.
        SelectorDialog.show(
            childFragmentManager,
            list.map { SelectableItem(it.id, it.name, it.id == selectedId) }.toMutableList().apply {
                // The "all sports" option always comes first
                add(
                    0,
                    SelectableItem(
                        "ALL_SPORTS",
                        getString(R.string.general_all_sports),
                        "ALL_SPORTS" == selectedId
                    )
                )
            }
        )
    }

    /**
     * Shared by the toolbar action and the swipe-to-refresh gesture. It refreshes with true, then
     * calls showSportsSelector again.
     */
    private fun reloadEvents() {
        viewModel.refresh(true)
        viewModel.showSportsSelector(this)
    }
}
