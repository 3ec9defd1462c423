package tech.talvodor.blocks

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The text of one option in a select field's menu: its title. */
@Composable
internal fun FieldOptionContent(option: FieldOptionItem) {
    Text(option.title)
}
