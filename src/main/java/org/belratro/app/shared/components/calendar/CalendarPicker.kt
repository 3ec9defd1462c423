/*
 * Reads everything from the arguments that show writes, and derives the range, the selection and
 * the shown page lazily on first use. showPage rebuilds the grid for the current page and enables
 * only cells that overlap the allowed range. It then asks the parent listener for counts and
 * attaches them to cells by start time. Picking a cell reports its range and dismisses the dialog.
 */
package org.belratro.app.shared.components.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import org.belratro.app.data.model.Result
import org.belratro.app.shared.R
import org.belratro.app.shared.components.calendar.CalendarRanges.CalendarUnit
import org.belratro.app.shared.components.calendar.month.DayCellView
import org.belratro.app.shared.components.calendar.year.MonthCellView
import org.belratro.app.utilities.extensions.newCalendar
import org.belratro.app.utilities.extensions.startOfMonth
import org.belratro.app.utilities.extensions.startOfYear

/**
 * A calendar to pick a day (a month of day cells) or a month (a year of month cells) from. The
 * parent fragment, a [CalendarListener], gives the counts the cells show and hears the range picked.
 */
class CalendarPicker : DialogFragment() {

    /**
     * Null when there is no parent fragment that is a CalendarListener. In that case no counts
     * load and a pick only dismisses the dialog.
     */
    private val listener get() = parentFragment as? CalendarListener

    /**
     * Throws if the argument is missing or not a CalendarUnit name; show always writes a valid
     * one.
     */
    private val unit get() = CalendarUnit.valueOf(requireArguments().getString(ARGUMENT_UNIT)!!)

    /**
     * Millisecond bounds from rangeFor. A page or cell is allowed when it overlaps them: its end
     * lies after first, and its start lies at or before second.
     */
    private val range by lazy {
        val (past, future) = requireArguments().getIntArray(ARGUMENT_YEAR_RANGE)!!
        CalendarRanges.rangeFor(!requireArguments().getBoolean(ARGUMENT_SELECT_FROM_PAST), unit, past, future)
    }

    /**
     * The picked instant. Only copies of it are moved, so it stays fixed while paging.
     */
    private val selected by lazy { newCalendar().apply { timeInMillis = requireArguments().getLong(ARGUMENT_TIMESTAMP) } }

    /** The first instant of the month (or year) shown. */
    private val page by lazy { (selected.clone() as Calendar).apply { startOfPage() } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.belratro_calendar_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.btnPrevious).setOnClickListener { movePage(-1) }
        view.requireViewById<View>(R.id.btnNext).setOnClickListener { movePage(1) }
        // showPage needs the view, so it first runs here, once the view exists.
        showPage()
    }

    private fun Calendar.startOfPage() = if (unit == CalendarUnit.MONTH) startOfMonth() else startOfYear()

    /**
     * The unit names the page: MONTH pages step by months and hold day cells, while other units
     * step by years and hold month cells.
     */
    private val pageField get() = if (unit == CalendarUnit.MONTH) Calendar.MONTH else Calendar.YEAR

    /**
     * Keeps the neighbouring page only if it overlaps the range. E.g. with the range ending in
     * mid-March, April is refused because it starts after the end.
     */
    private fun movePage(offset: Int) {
        val moved = (page.clone() as Calendar).apply { add(pageField, offset) }
        val movedEnd = (moved.clone() as Calendar).apply { add(pageField, 1) }
        if (movedEnd.timeInMillis > range.first && moved.timeInMillis <= range.second) {
            page.timeInMillis = moved.timeInMillis
            showPage()
        }
    }

    private fun showPage() {
        val view = view ?: return
        val pageEnd = (page.clone() as Calendar).apply { add(pageField, 1) }
        // Patterns use the default locale, so names follow the device language.
        val titlePattern = if (unit == CalendarUnit.MONTH) "MMMM yyyy" else "yyyy"
        view.requireViewById<TextView>(R.id.tvTitle).text = SimpleDateFormat(titlePattern, Locale.getDefault()).format(page.time)
        val grid = view.requireViewById<GridLayout>(R.id.glCells)
        grid.removeAllViews()
        grid.columnCount = if (unit == CalendarUnit.MONTH) DAYS_IN_WEEK else MONTHS_IN_ROW
        val cell = page.clone() as Calendar
        val cellsByTimestamp = mutableMapOf<Long, View>()
        // Each cell's start is read before advancing, so cell then holds that cell's exclusive
        // end; a 30-day month gives 30 cells.
        while (cell.before(pageEnd)) {
            val start = cell.timeInMillis
            cell.add(unit.calendarField, 1)
            val isEnabled = cell.timeInMillis > range.first && start <= range.second
            val cellView = if (unit == CalendarUnit.MONTH) {
                DayCellView(requireContext()).apply {
                    // The day number comes from a fresh calendar, since cell has already moved
                    // past start.
                    val day = newCalendar().apply { timeInMillis = start }.get(Calendar.DAY_OF_MONTH)
                    data = DayCellView.Data(start, day.toString(), isSelected(start), isEnabled, true)
                    listener = ::onCellPicked
                }
            } else {
                MonthCellView(requireContext()).apply {
                    val name = SimpleDateFormat("MMM", Locale.getDefault()).format(start)
                    data = MonthCellView.Data(start, name, isSelected(start), isEnabled)
                    listener = ::onCellPicked
                }
            }
            // Cells are keyed by start, so a count whose timestamp is not exactly a cell start is
            // dropped.
            cellsByTimestamp[start] = cellView
            grid.addView(cellView)
        }
        // Counts load after the grid shows, in the view's lifecycle scope, so they stop with the
        // view. Failures leave cells without counts.
        viewLifecycleOwner.lifecycleScope.launch {
            // The end is the page's last millisecond, which makes both bounds inclusive.
            val result = listener?.loadEvents(page.timeInMillis, pageEnd.timeInMillis - 1, unit) as? Result.Success ?: return@launch
            result.data.forEach { cellData ->
                when (val cellView = cellsByTimestamp[cellData.timestamp]) {
                    is DayCellView -> cellView.cellData = cellData
                    is MonthCellView -> cellView.cellData = cellData
                }
            }
        }
    }

    private fun isSelected(start: Long): Boolean {
        val end = newCalendar().apply { timeInMillis = start; add(unit.calendarField, 1) }.timeInMillis
        // A cell is selected when the picked instant lies in its half-open span; e.g. a day cell
        // holds every instant before the next midnight.
        return selected.timeInMillis in start until end
    }

    private fun onCellPicked(start: Long) {
        val end = newCalendar().apply { timeInMillis = start; add(unit.calendarField, 1) }.timeInMillis - 1
        listener?.onTimeRangeChanged(start, end)
        // Dismisses even when no listener heard the pick.
        dismiss()
    }

    companion object {
        private const val TAG = "CalendarPicker"
        private const val ARGUMENT_TIMESTAMP = "timestamp"
        private const val ARGUMENT_UNIT = "unit"
        private const val ARGUMENT_SELECT_FROM_PAST = "selectFromPast"
        private const val ARGUMENT_YEAR_RANGE = "yearRange"
        /**
         * Day pages get one column per weekday; year pages lay out the twelve months three per
         * row.
         */
        private const val DAYS_IN_WEEK = 7
        private const val MONTHS_IN_ROW = 3

        /**
         * Opens the calendar at [timestamp]; it can move [yearRange] years back and ahead (from now
         * only, unless [selectFromPast]).
         */
        fun show(
            fragmentManager: FragmentManager,
            timestamp: Long,
            unit: CalendarUnit,
            selectFromPast: Boolean,
            yearRange: Pair<Int, Int>,
        ) {
            CalendarPicker().apply {
                arguments = bundleOf(
                    ARGUMENT_TIMESTAMP to timestamp,
                    ARGUMENT_UNIT to unit.name,
                    ARGUMENT_SELECT_FROM_PAST to selectFromPast,
                    ARGUMENT_YEAR_RANGE to intArrayOf(yearRange.first, yearRange.second),
                )
            }.show(fragmentManager, TAG)
        }
    }
}
