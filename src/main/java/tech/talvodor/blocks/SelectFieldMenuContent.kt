/*
 * Emits one dropdown entry per field option. Picking an entry closes the menu, shows that option's
 * title as the selected text, and writes the option's value into the form state.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun ColumnScope.SelectFieldMenuContent(
    field: BlockSelectFieldItem,
    formState: FormState,
    open: MutableState<Boolean>,
    selectedOptionText: MutableState<String>
) {
    for (option in field.fieldOptions) {
        DropdownMenuItem(
            text = { FieldOptionContent(option) },
            onClick = {
                open.value = false
                selectedOptionText.value = option.title
                formState.onChange(field, option.value)
            }
        )
    }
}
