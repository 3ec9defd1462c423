/*
 * Builds the content of one lazy-grid calendar cell from a `CalendarItem`. Padding items draw an
 * empty 40dp box, and real days draw their day field. Clicking a real day reports its date to
 * `onDateSelected` as a yyyy-MM-dd string.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.presentation.uimodels.CalendarDay
import com.priritra.olympics.components.presentation.uimodels.CalendarItem
import com.priritra.olympics.components.presentation.uimodels.EmptyCalendarDay

internal class CalendarCell(
	private val day: CalendarItem,
	private val onDateSelected: (String) -> Unit,
) : @Composable (LazyGridItemScope) -> Unit {
	@Composable
	override fun invoke(itemScope: LazyGridItemScope) {
		// The `when` has no else branch, so it only compiles while these two are the only kinds of
		// calendar item.
		when (day) {
			is EmptyCalendarDay -> {
				Box(
					modifier = Modifier.size(40.dp)
				)
			}

			is CalendarDay -> {
				// The click lambda passes the `CalendarDay` it already has, so the cast inside the
				// helper is always done on a real day.
				day.showDayField(
					onClick = { invokeWithFormattedDate(day) { onDateSelected(it) } },
				)
			}
		}
	}

	companion object {
		/**
		 * Formats the day's date with the yyyy-MM-dd pattern and invokes [callback] with the result.
		 *
		 * Does nothing when formatting returns null.
		 */
		private inline fun invokeWithFormattedDate(
			day: CalendarItem,
			callback: (String) -> Unit,
		) {
			// If formatting gives null, the callback is skipped and the click does nothing.
			DateUtils.formatDate(
				date = (day as CalendarDay).calendarDate,
				pattern = "yyyy-MM-dd"
			)?.let { callback(it) }
		}
	}
}
