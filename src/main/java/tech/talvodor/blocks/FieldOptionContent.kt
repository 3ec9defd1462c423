/*
 * Draws one field option's value as plain text.
 */
package tech.talvodor.blocks

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The text of one option in a select field's menu: its value (an option holds nothing else). */
@Composable
internal fun FieldOptionContent(option: FieldOptionItem) {
    // Shown as is, without translation.
    Text(option.value)
}
