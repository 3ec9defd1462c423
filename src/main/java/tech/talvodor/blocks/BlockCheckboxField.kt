/*
 * Renders one form checkbox and its label in a row, plus an optional error line beneath them. The
 * block definition and the form state come from composition locals. The checked flag is read from
 * the form's values map under the block's field key. Taps on the row are passed to the form's
 * onSwitchChange rather than stored here, so the box only changes when that map changes.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BlockCheckboxField() {
    val definitions = LocalDefinitions.current
    // Both casts throw if the locals hold any other type, so this composable must only be placed
    // where a checkbox block and a FormState are provided.
    val block = definitions.block as BlockCheckboxFieldItem
    val palette = LocalPalette.current as FormState

    // Takes the first error whose fieldKey equals the block's; a null errors list means no error
    // line is drawn.
    val error = palette.errors?.find { it.fieldKey == block.fieldKey }

    val name = block.fieldKey ?: "unknown"
    // Any missing or non-Boolean value counts as unchecked, for example the string "true" gives
    // false; a block without a field key reads the "unknown" entry.
    val checked = palette.values[name] as? Boolean ?: false

    Column(
        modifier = BlockModifiers.blockModifier(
            definitions.modifier, block.settings, block.styles, null, definitions.palette, definitions.paletteStyles
        ).fillMaxWidth().padding(all = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toggleable sits on the whole row, so tapping the label toggles too; its callback
        // receives the inverted value, e.g. true when currently unchecked.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(
                    value = checked,
                    role = Role.Checkbox,
                    onValueChange = { value ->
                        palette.onSwitchChange.invoke(block, value)
                    }
                )
                .padding(horizontal = 0.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space = 4.dp)
        ) {
            // With enforcement off, the checkbox is not padded out to the minimum touch size,
            // which keeps it aligned with the label; the row supplies the touch area.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {
                CheckboxField(palette, block, checked).render(currentComposer, 0)
            }

            Text(
                text = if (!block.fieldLabel.isNullOrEmpty()) {
                    block.fieldLabel
                } else {
                    block.fieldName
                } ?: ""
            )

        }

        // The error message is used as a translation key; a null message gives an empty key.
        if (error != null) {
            TranslatedText(
                modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
                textKey = error.message ?: ""
            )
        }
    }
}
