/*
 * Draws a radio field block as a labelled column of option rows, reading the block and palette
 * from LocalDefinitions and the form state from LocalPalette. Selection compares each option's
 * value with the field's current string value, and a tap writes that option's value back through
 * the form state's onChange.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** The radio field block: one row per option; picking one stores its value in the form. */
@Composable
internal fun BlockRadioField() {
    val definition = LocalDefinitions.current
    val block = definition.block as BlockRadioFieldItem
    val formState = LocalPalette.current
    // The first error whose fieldKey matches this field's is the one shown below the options.
    val fieldError = formState.errors?.find { it.fieldKey == block.fieldKey }
    val selected = formState.currentValue(block)

    Column(
        modifier = BlockModifiers.blockModifier(
            Modifier, block.settings, block.styles, null, definition.palette, definition.paletteStyles
        ).fillMaxWidth()
    ) {
        DateFieldLabel(block)
        block.fieldOptions.forEach { option ->
            Row(
                modifier = Modifier.fillMaxWidth().selectable(
                    selected = option.value == selected,
                    enabled = !formState.isSubmitting,
                    role = Role.RadioButton,
                    onClick = { formState.onChange(block, option.value) },
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onClick is null so the button has no touch target of its own; the selectable row
                // takes the tap, and both are disabled while the form submits.
                RadioButton(selected = option.value == selected, onClick = null, enabled = !formState.isSubmitting)
                FieldOptionContent(option)
            }
        }

        if (fieldError != null) {
            // A null message becomes an empty text key.
            TranslatedText(
                modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
                textKey = fieldError.message ?: "",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
