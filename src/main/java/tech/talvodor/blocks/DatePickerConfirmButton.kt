/*
 * Provides the confirm button of a date field's picker. A click formats the selected date, passes
 * it to the form's change handler, then hides the picker and clears focus.
 */
package tech.talvodor.blocks

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

@OptIn(ExperimentalMaterial3Api::class)
internal class DatePickerConfirmButton(
    private val datePickerState: DatePickerState,
    private val dateFormat: FormState,
    private val field: BlockDateFieldItem,
    private val focusManager: FocusManager,
    private val visible: MutableState<Boolean>
) {
    @Composable
    fun renderButton() {
        TextButton(onClick = {
            DatePickerConfirmButton.onDateConfirmed(
                datePickerState,
                dateFormat,
                field,
                focusManager,
                visible
            )
        }, content = TextButtonLabel.content)
    }

    companion object {
        fun onDateConfirmed(
            datePickerState: DatePickerState,
            formState: FormState,
            field: BlockDateFieldItem,
            focusManager: FocusManager,
            visible: MutableState<Boolean>
        ) {
            // If no date is selected, the field keeps its value but the picker still closes.
            // Without a form date pattern, dd/MM/yyyy is used.
            datePickerState.selectedDateMillis?.let { millis ->
                val formatted = formatDate(millis, formState.dateFormat ?: "dd/MM/yyyy")
                formState.onChange.invoke(field, formatted)
            }
            visible.value = false
            focusManager.clearFocus()
        }
    }
}
