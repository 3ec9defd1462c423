/*
 * Renders a year-and-month picker body inside a caller-supplied column: a title, a year stepper
 * bounded by minYear and maxYear, a three-column month grid, and cancel and apply actions. The two
 * MutableIntState values belong to the caller and are read and written here. The stepper changes
 * displayedYear, and the grid's highlight is driven by selectedYear, which holds a 1-based month
 * position. Apply reads both states at click time and passes them to onApply as month, then year.
 * Cancel only calls onCancel.
 */
package com.brinotix.common.ui.view.eventsdistributive

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.buttons.PrimaryButton
import com.android.theme.ThemeValues
import com.android.translations.translatedString

/**
 * Implements a composable function type, so an instance can be passed wherever a ColumnScope
 * content lambda is expected; minYear and maxYear are inclusive bounds for displayedYear.
 */
internal class YearMonthPickerContent(
    private val months: List<String>,
    private val minYear: Int,
    private val maxYear: Int,
    private val displayedYear: MutableIntState,
    private val selectedYear: MutableIntState,
    private val onCancel: () -> Unit,
    private val onApply: (Int, Int) -> Unit
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Delegates to an extension so that the body runs with the caller's column scope as
        // receiver.
        columnScope.PickerContent()
    }

    @Composable
    fun ColumnScope.PickerContent() {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = translatedString("events_distributive_filter_picker_title"),
                modifier = Modifier.padding(bottom = 24.dp),
                color = ThemeValues.colors.textColor,
                style = ThemeValues.typography.headline,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The enabled check uses the same lower bound as decrement, so the button is
                // disabled once the displayed year reaches minYear. Reading the state during
                // composition makes this row recompose when it changes.
                IconButton(
                    onClick = { decrement(minYear, displayedYear) },
                    modifier = Modifier.size(48.dp),
                    enabled = getDisplayedYear(displayedYear) > minYear,
                    content = ForwardArrowIcon(minYear, displayedYear)
                )

                Text(
                    text = getDisplayedYear(displayedYear).toString(),
                    modifier = Modifier.padding(horizontal = 32.dp),
                    color = ThemeValues.colors.textColor,
                    style = ThemeValues.typography.bodyStyle,
                )

                // Mirrors the previous button: it is disabled at maxYear, and increment refuses to
                // step past it.
                IconButton(
                    onClick = { increment(maxYear, displayedYear) },
                    modifier = Modifier.size(48.dp),
                    enabled = getDisplayedYear(displayedYear) < maxYear,
                    content = BackArrowIcon(maxYear, displayedYear)
                )
            }

            Spacer(modifier = Modifier.height(32.dp))

            // Fixed(3) lays a 12-entry month list out as 4 rows of 3.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.smallSpacing),
                horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.smallSpacing)
            ) {
                populateGrid(months, selectedYear)
            }

            Spacer(modifier = Modifier.height(32.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = translatedString("events_distributive_filter_picker_button_negative"),
                    modifier = Modifier
                        .padding(end = ThemeValues.dimension.mediumSpacing)
                        .clickable { runAction(onCancel) },
                    color = ThemeValues.colors.textColor,
                    style = ThemeValues.typography.labelStyle(),
                )
                // Always enabled, so apply can fire with whatever month value the state currently
                // holds, including one that matches no grid entry.
                PrimaryButton(
                    modifier = Modifier,
                    text = translatedString("events_distributive_filter_picker_button"),
                    enabled = true,
                    colors = ThemeValues.colors.primaryButtonColors(),
                    onClick = { applySelection(onApply, selectedYear, displayedYear) }
                )
            }
        }
    }

    // The selection state holds the 1-based position of the month in the list.
    private fun LazyGridScope.populateGrid(months: List<String>, selectedYear: MutableIntState) {
        // indexOf returns the first match. For example, with selectedYear at 2 the list's second
        // entry is highlighted. If a name appears twice, both copies get the first copy's position
        // and highlight together.
        items(months) { month ->
            val isSelected = getSelectedYear(selectedYear) == (months.indexOf(month) + 1)

            displayMonthItem(
                text = month,
                isSelected = isSelected,
                onSelect = MonthSelectAction(months, month, selectedYear)
            )
        }
    }

    /**
     * Invokes the action directly with no extra handling.
     */
    private fun runAction(action: () -> Unit) {
        action()
    }

    private fun applySelection(
        function: (Int, Int) -> Unit,
        selectedYear: MutableIntState,
        displayedYear: MutableIntState
    ) {
        // Argument order is month first, then year: a selected month of 3 and a displayed year of
        // Y call function(3, Y).
        function(getSelectedYear(selectedYear), getDisplayedYear(displayedYear))
    }

    /**
     * Computes current minus 1 and writes it only if it is at least min. With min 10 and current
     * 10, the candidate 9 is dropped and the state stays unchanged.
     */
    private fun decrement(min: Int, displayedYear: MutableIntState) {
        getDisplayedYear(displayedYear).let { current ->
            current.let {
                (it - 1).takeIf { year -> year >= min }?.let { newYear ->
                    setDisplayedYear(displayedYear, newYear)
                }
            }
        }
    }

    /**
     * The upper-bound counterpart of decrement. With max 20 and current 20, the candidate 21 fails
     * the check and nothing is written.
     */
    private fun increment(max: Int, displayedYear: MutableIntState) {
        getDisplayedYear(displayedYear).let { current ->
            current.let {
                (it + 1).takeIf { year -> year <= max  }?.let { newYear ->
                    setDisplayedYear(displayedYear, newYear)
                }
            }
        }
    }

    /**
     * Called both during composition and from click handlers. Composition reads subscribe to the
     * state, while handler reads take the value at click time.
     */
    private fun getDisplayedYear(displayedYear: MutableIntState): Int = displayedYear.intValue

    private fun setDisplayedYear(displayedYear: MutableIntState, year: Int) {
        // Writing intValue triggers recomposition of the stepper text and both buttons' enabled
        // flags.
        displayedYear.intValue = year
    }

    // Holds the selected month (1-based), under the name the picker gives it.
    private fun getSelectedYear(selectedYear: MutableIntState): Int = selectedYear.intValue

    @Composable
    private fun displayMonthItem(text: String, isSelected: Boolean, onSelect: () -> Unit) {
        // Forwards the label, the highlight flag and the click callback to MonthItem unchanged.
        MonthItem(month = text, isSelected = isSelected, onClick = onSelect)
    }
}
