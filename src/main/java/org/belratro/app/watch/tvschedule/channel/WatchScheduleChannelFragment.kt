/*
 * Fills a grid with one channel's schedule. The fragment reads its title and channel id from its
 * arguments, builds the view model through an assisted factory, and hands the view model's items
 * to a controller that renders the rows. The controller's callbacks send taps back to the view
 * model or open video details. View model events open the calendar picker or show an error, and
 * the picker answers through CalendarListener with a new range or a request for cells.
 */
package org.belratro.app.watch.tvschedule.channel

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.navigateToVideoDetails
import org.belratro.app.data.model.Result
import org.belratro.app.shared.components.calendar.CalendarCell
import org.belratro.app.shared.components.calendar.CalendarListener
import org.belratro.app.shared.components.calendar.CalendarPicker
import org.belratro.app.shared.components.calendar.CalendarRanges.CalendarUnit
import org.belratro.app.utilities.extensions.integer
import org.belratro.app.watch.HistoryNavigationIds
import org.belratro.app.watch.R
import org.belratro.app.watch.databinding.FragmentScheduleChannelBinding
import org.belratro.app.watch.tvschedule.channel.list.WatchScheduleChannelController

/**
 * A page of the TV schedule: one channel's streams of the chosen day, under its calendar bar and
 * ad; the calendar picker chooses the day.
 */
@AndroidEntryPoint
class WatchScheduleChannelFragment :
    BaseFragment<WatchScheduleChannelViewModel, FragmentScheduleChannelBinding>(R.layout.fragment_schedule_channel),
    CalendarListener {

    /**
     * Injected when the fragment attaches, before viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: WatchScheduleChannelViewModel.AssistedFactory

    /**
     * Built on first read; a missing title or channel id becomes an empty string. loadAds runs
     * once per fragment instance, also when the provider returns a view model kept from an earlier
     * instance.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        val factory = WatchScheduleChannelViewModel.createFactory(
            viewModelFactory,
            arguments.getString(ARGUMENT_TITLE).orEmpty(),
            arguments.getString(ARGUMENT_CHANNEL_ID).orEmpty(),
        )
        ViewModelProvider(this, factory)[WatchScheduleChannelViewModel::class.java].apply {
            loadAds(this@WatchScheduleChannelFragment)
        }
    }

    /**
     * Read once; the grid and the controller share this column count.
     */
    private val columnCount by lazy { requireContext().integer(R.integer.belratro_watch_schedule_column_count) }

    /**
     * Created on first read, which also builds viewModel; the method references stay bound to that
     * view model.
     */
    private val controller by lazy {
        WatchScheduleChannelController(
            columnCount,
            { navigateToVideoDetails(it) },
            viewModel::openCalendar,
            viewModel::moveToPreviousRange,
            viewModel::moveToNextRange,
            viewModel::trackAdViewed,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller's span lookup decides how many columns each row covers; this first read
        // creates the controller.
        binding.rvSchedule.layoutManager = GridLayoutManager(context, columnCount).apply {
            spanSizeLookup = controller.spanSizeLookup
        }
        controller.initialize(viewLifecycleOwner, binding.rvSchedule, viewModel.items)

        // The page reloads when its day changes; the refresh layout only shows the loading.
        binding.swipeRefresh.isEnabled = false
        // Observed with viewLifecycleOwner, so the observer goes away with the view and a new view
        // adds only one.
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.swipeRefresh.isRefreshing = it }

        // Collected in the view's lifecycleScope: collection stops when the view is destroyed and
        // starts again with the next view.
        viewModel.events
            .onEach { handleEvent(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleEvent(event: WatchScheduleChannelViewModel.CalendarEvent) = when (event) {
        is WatchScheduleChannelViewModel.CalendarEvent.OpenCalendar -> CalendarPicker.show(
            fragmentManager = childFragmentManager,
            timestamp = event.selectedTimestamp,
            unit = CalendarUnit.MONTH,
            selectFromPast = false,
            yearRange = event.yearRangePast to event.yearRangeFuture,
        )
        // Matched by equality, not by type, and shows a long snackbar over this page.
        WatchScheduleChannelViewModel.CalendarEvent.ShowError ->
            Snackbar.make(requireView(), HistoryNavigationIds.errorMessage, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The picker's new range goes straight to the view model.
     */
    override fun onTimeRangeChanged(start: Long, end: Long) {
        viewModel.selectDateRange(start, end)
    }

    /**
     * Suspends while the view model fetches the cells; its Result, failure included, is returned
     * unchanged.
     */
    override suspend fun loadEvents(start: Long, end: Long, unit: CalendarUnit): Result<List<CalendarCell>> =
        viewModel.getCellDataForRange(start, end, unit)

    companion object {
        private const val ARGUMENT_TITLE = "title"
        private const val ARGUMENT_CHANNEL_ID = "channelId"

        // Null arguments are stored as null and read back as empty strings through orEmpty.
        fun newInstance(title: String?, channelId: String?) = WatchScheduleChannelFragment().apply {
            arguments = bundleOf(ARGUMENT_TITLE to title, ARGUMENT_CHANNEL_ID to channelId)
        }
    }
}
