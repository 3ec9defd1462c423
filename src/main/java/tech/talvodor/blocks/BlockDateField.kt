/*
 * Renders a read-only date field whose value, error and disabled state come from the shared form
 * state in LocalPalette, with the block itself taken from LocalDefinitions. Focusing the field
 * sets one boolean state that opens a Material 3 date picker dialog. The dialog's confirm and
 * clear buttons get that same state object, so they can close it. When both bounds are set, they
 * are parsed as UTC timestamps and limit which days can be picked. A matching validation error is
 * shown below the field.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BlockDateField() {
    val definition = LocalDefinitions.current
    val baseBlock = definition.block
    // Assumes the current block is a BlockDateFieldItem; any other block type makes this cast
    // throw.
    val block = baseBlock as BlockDateFieldItem

    val formState = LocalPalette.current

    // A null fieldKey falls back to the "unknown" key; a missing or null entry shows as empty
    // text.
    val value = formState.values[block.fieldKey ?: ("unknown")] as String? ?: ""
    // Null errors, or no entry with this fieldKey, means the field is not in error.
    val fieldError = formState.errors?.find { it.fieldKey == block.fieldKey }

    val focusManager = LocalFocusManager.current
    val showDialog = remember { mutableStateOf(false) }
    // The focused flag delegates to the same state object that is passed to the buttons as
    // showDialog, so when a button writes to it the dialog closes.
    var focused by showDialog

    val minimumDate = block.minDate ?: ""
    val maximumDate = block.maxDate ?: ""

    // Bounds must match this pattern with a literal trailing Z and are read in UTC into epoch
    // milliseconds; a string that does not match makes parse throw.
    val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    // Dates are restricted only when both bounds are non-empty; if either is missing, every date
    // can be picked.
    val selectableDates = if (minimumDate.isNotEmpty() && maximumDate.isNotEmpty()) DateRangeSelectableDates(
        dateFormatter.parse(minimumDate)?.time,
        dateFormatter.parse(maximumDate)?.time
    ) else null

    val datePickerState = rememberDatePickerState(
        selectableDates = selectableDates ?: DatePickerDefaults.AllDates
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Typing is ignored: the shown text changes only when formState.values changes.
        OutlinedTextField(
            value = value,
            onValueChange = {},

            modifier = Modifier
                .onFocusChanged { state ->
                    if (state.isFocused) {
                        // Focus only ever sets the flag to true; closing the dialog is left to the
                        // dismiss and button handlers.
                        focused = true
                    }
                }
                .then(BlockModifiers.blockModifier(
                    modifier = Modifier,
                    settings = block.settings,
                    styles = block.styles,
                    palette = definition.palette,
                    paletteStyles = definition.paletteStyles
                ))
                .background(Color.Transparent)
                .fillMaxWidth(),

            enabled = !formState.isSubmitting,
            readOnly = true,
            label = { DateFieldLabel(block) },
            placeholder = { DateFieldPlaceholder(block) },
            isError = fieldError != null,
            colors = OutlinedTextFieldDefaults.colors().copy(
                unfocusedContainerColor = block.styles?.backgroundColor?.let { Color(parseColor(it).toULong()) } ?: MaterialTheme.colorScheme.surface
            )
        )

        // Dismissing clears focus as well as the flag, because onFocusChanged reacts only to
        // changes: a field that stayed focused could not reopen the dialog when tapped again.
        if (focused) {
            DatePickerDialog(
                onDismissRequest = {
                    focused = false
                    focusManager.clearFocus()
                },
                confirmButton = {
                    DatePickerConfirmButton(
                        datePickerState = datePickerState,
                        dateFormat = formState,
                        field = block,
                        focusManager = focusManager,
                        visible = showDialog,
                    ).renderButton()
                },
                dismissButton = {
                    DateFieldClearButton(focusManager, showDialog)()
                }
            ) {
                // DatePickerContent returns a function that is invoked with the dialog's content
                // scope as its receiver.
                DatePickerContent(datePickerState = datePickerState)(this)
            }
        }

        // A null message falls back to an empty text key.
        if (fieldError != null) {
            TranslatedText(
                textKey = fieldError.message ?: "",
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 4.dp,
                        end = 0.dp,
                        bottom = 8.dp
                    ),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.error,
            )
        }
    }
}
