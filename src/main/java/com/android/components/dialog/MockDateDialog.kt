/*
 * Shows a dialog where the user picks a date or a time and then confirms or dismisses. The date
 * and time picker states are watched through snapshotFlow. Each new non-null date and each new
 * hour-minute pair goes to MockDateViewModel through the two collectors. The view model's state
 * chooses which picker appears and what the header text says. Three buttons route to the caller's
 * onDismiss, to viewModel.onDismiss, or to viewModel.onConfirm followed by onDismiss.
 */
package com.android.components.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.LocalViewModelFactory
import com.android.componentscore.viewmodel.MockDateViewModel
import com.android.coreui.model.DialogModel
import com.android.theme.ThemeValues
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MockDateDialog(
    model: DialogModel.MockDateDialogModel,

    modifier: Modifier = Modifier,
    onConfirm: (Boolean) -> Unit,
    onDismiss: (() -> Unit)? = null,
    viewModel: MockDateViewModel = LocalViewModelFactory.current.getViewModel(MockDateViewModel::class, "", null) as MockDateViewModel

) {
    val colors = ThemeValues.colors
    val datePickerState = rememberDatePickerState()
    val timePickerState = rememberTimePickerState()
    // The header text and the choice of picker below both come from this value, read during
    // composition.
    val state = viewModel.getState().value

    // Forward picker selections to the view model
    LaunchedEffect(datePickerState) {
        // A null selection means no day is chosen. filterNotNull drops it, so setDate only ever
        // receives a millis value.
        snapshotFlow { datePickerState.selectedDateMillis }
            .distinctUntilChanged()
            .filterNotNull()
            .collect(DateSelectedCollector(viewModel))
    }

    // The effect is keyed on the picker state object, so collection restarts only if that object
    // changes. Hour and minute are paired, so changing either one sends a single pair, for example
    // (14, 30) after the hour moves from 13.
    LaunchedEffect(timePickerState) {
        snapshotFlow { (timePickerState.hour to timePickerState.minute) }
            .distinctUntilChanged()
            .collect(TimeSelectedCollector(viewModel))
    }

    Column(
        modifier = modifier
            .background(colors.olympicColor39(), RoundedCornerShape(8.dp))
            .padding(ThemeValues.dimension.m3()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            "Selected Date: ${state.selectedDateTimeOrNull ?: "No date selected"}",
            modifier = Modifier.padding(bottom = ThemeValues.dimension.m3())
        )

        // If both flags are true, only the date picker shows. If neither is true, no picker shows.
        if (state.showDatePicker) {
            DatePicker(state = datePickerState)
        } else if (state.showTimePicker) {
            TimePicker(state = timePickerState)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            val provider = DefaultMrhViewProvider
            // This button only calls the caller's onDismiss. The middle button only tells the view
            // model.
            Button(
                onClick = { onDismiss?.invoke() },
                content = provider.leftButtonContent()
            )
            Button(
                onClick = {
                    viewModel.onDismiss()
                },
                content = provider.middleButtonContent()
            )

            // The view model confirms before the caller's onDismiss runs, so the confirmation is
            // recorded before the dialog is closed.
            Button(
                onClick = {
                    viewModel.onConfirm()
                    onDismiss?.invoke()
                },
                content = provider.rightButtonContent()
            )
        }
    }
}
