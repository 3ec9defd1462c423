/*
 * Renders a form select field as an exposed dropdown with a validation message below it. It reads
 * the current block and form state from composition locals and keeps the chosen text and the open
 * flag in remembered state. It hands both holders to BlockSelectFieldMenu, which draws the anchor
 * field and the options.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
@ExperimentalMaterial3Api
internal fun BlockSelectField() {
    val blockContext = LocalDefinitions.current
    // Throws ClassCastException if the current block is not a select item.
    val selectItem = blockContext.block as BlockSelectFieldItem
    val formState = LocalPalette.current as FormState

    // Starts empty and lives only in this composition, so the shown choice is not read back from
    // the form state.
    val selectedValue = remember { mutableStateOf("") }
    val expanded = remember { mutableStateOf(false) }

    // Null when there are no errors or none matches this field's key; a match turns the anchor red
    // and shows its message.
    val selectedField = formState.errors?.firstOrNull { it.fieldKey == selectItem.fieldKey }

    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        val box = BlockSelectFieldMenu(
            formState = formState,
            selectItem = selectItem,
            blockContext = blockContext,
            selectedField = selectedField,
            selectedValue = selectedValue,
            expanded = expanded
        )

        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = {
                // The menu only toggles while the form accepts input
                if (!formState.isSubmitting) {
                    expanded.value = !expanded.value
                }
            },
            modifier = Modifier.fillMaxWidth(),
            content = { box.invoke(this) }
        )

        if (selectedField != null) {
            TranslatedText(
                modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
                textKey = selectedField.message ?: "",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
