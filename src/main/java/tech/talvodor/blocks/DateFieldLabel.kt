/*
 * Builds a field's label and placeholder from the first non-empty of its own text, name and key.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** A field's label: its label, name or key (the first one set), and " *" when it is required. */
@Composable
internal fun DateFieldLabel(field: BlockFieldItem) {
    Row {
        // E.g. label "" and name "Email" give "Email"; all three empty or null give an empty key.
        TranslatedText(textKey = listOf(field.fieldLabel, field.fieldName, field.fieldKey).firstOrNull { !it.isNullOrEmpty() } ?: "")
        // Only true adds the marker; null counts as not required.
        if (field.fieldRequired == true) {
            TranslatedText(textKey = " *", color = MaterialTheme.colorScheme.error)
        }
    }
}

/** A field's placeholder: its placeholder, name or key (the first one set). */
@Composable
internal fun DateFieldPlaceholder(field: BlockFieldItem) {
    // Drawn in the theme's surfaceVariant colour.
    TranslatedText(
        textKey = listOf(field.fieldPlaceholder, field.fieldName, field.fieldKey).firstOrNull { !it.isNullOrEmpty() } ?: "",
        color = MaterialTheme.colorScheme.surfaceVariant,
    )
}
