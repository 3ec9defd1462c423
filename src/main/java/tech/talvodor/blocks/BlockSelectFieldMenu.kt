/*
 * Draws the anchor text field and the option list inside an ExposedDropdownMenuBox for one select
 * field. BlockSelectField builds it on each composition with the shared selection and open-state
 * holders. It then calls invoke from the box's content scope, which menuAnchor and
 * ExposedDropdownMenu need. Label and placeholder text fall back through several item properties,
 * and the whole field is disabled while the form is submitting.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tech.talvodor.engage.FieldError

/**
 * Keeps no state of its own; the two MutableState holders belong to the caller and are passed on
 * to SelectFieldMenuContent.
 */
internal class BlockSelectFieldMenu(
    private val formState: FormState,
    private val selectItem: BlockSelectFieldItem,
    private val blockContext: BlockProviderData,
    private val selectedField: FieldError?,
    private val selectedValue: MutableState<String>,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    @ExperimentalMaterial3Api
    fun invoke(scope: ExposedDropdownMenuBoxScope) {
        renderMenuBox(scope)
    }

    @Composable
    @ExperimentalMaterial3Api
    private fun renderMenuBox(scope: ExposedDropdownMenuBoxScope) {
        // The scope receiver gives access to menuAnchor and ExposedDropdownMenu, which exist only
        // inside the dropdown box.
        with(scope) {
            val selected = selectedValue.value

            // Read-only anchor: the value is only changed through the dropdown items
            OutlinedTextField(
                value = selected,
                onValueChange = { },
                modifier = BlockModifiers.blockModifier(
                    modifier = Modifier,
                    settings = selectItem.settings,
                    styles = selectItem.styles,
                    palette = blockContext.palette,
                    paletteStyles = blockContext.paletteStyles
                ).menuAnchor().fillMaxWidth(),
                enabled = !formState.isSubmitting,
                readOnly = true,
                label = {
                    Row {
                        // The label falls back from fieldLabel to fieldName to fieldKey and skips
                        // null or empty values. For example, label "" with name "Country" shows
                        // Country, and if all three are empty only the spacer and the marker
                        // remain.
                        if (selectItem.fieldLabel != null && selectItem.fieldLabel.isNotEmpty()) {
                            TranslatedText(textKey = selectItem.fieldLabel)
                        } else if (selectItem.fieldName != null && selectItem.fieldName.isNotEmpty()) {
                            TranslatedText(textKey = selectItem.fieldName)
                        } else if (selectItem.fieldKey != null && selectItem.fieldKey.isNotEmpty()) {
                            TranslatedText(textKey = selectItem.fieldKey)
                        }
                        Spacer(Modifier.width(1.dp))
                        // Only an explicit true adds the red asterisk; null and false both leave
                        // it out.
                        if (selectItem.fieldRequired == true) {
                            TranslatedText(textKey = " *", color = MaterialTheme.colorScheme.error)
                        }
                    }
                },
                placeholder = {
                    if (selectItem.fieldPlaceholder != null && selectItem.fieldPlaceholder.isNotEmpty()) {
                        // The placeholder uses the same fallback chain but starts from
                        // fieldPlaceholder, tinted with surfaceVariant.
                        TranslatedText(
                            textKey = selectItem.fieldPlaceholder,
                            color = MaterialTheme.colorScheme.surfaceVariant
                        )
                    } else if (selectItem.fieldName != null && selectItem.fieldName.isNotEmpty()) {
                        TranslatedText(
                            textKey = selectItem.fieldName,
                            color = MaterialTheme.colorScheme.surfaceVariant
                        )
                    } else if (selectItem.fieldKey != null && selectItem.fieldKey.isNotEmpty()) {
                        TranslatedText(
                            textKey = selectItem.fieldKey,
                            color = MaterialTheme.colorScheme.surfaceVariant
                        )
                    }
                },
                isError = selectedField != null
            )

            // Visibility follows the shared expanded flag, which BlockSelectField toggles in
            // onExpandedChange only while the form is not submitting.
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { },
                content = {
                    SelectFieldMenuContent(selectItem, formState, expanded, selectedValue)
                }
            )
        }
    }
}
