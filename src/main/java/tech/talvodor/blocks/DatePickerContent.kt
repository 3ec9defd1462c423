/*
 * Wraps a Material 3 DatePicker bound to a given state as a column-scoped composable.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
class DatePickerContent(
    private val datePickerState: DatePickerState
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Hiding the mode toggle keeps the user in the picker's initial input mode.
        DatePicker(state = datePickerState, showModeToggle = false)
    }
}
