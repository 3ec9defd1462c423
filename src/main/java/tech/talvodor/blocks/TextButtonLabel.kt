/*
 * Supplies the confirm and dismiss button texts of a date picker from platform strings.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The date picker's confirm button text (the system's "OK"). */
internal object TextButtonLabel {
    /**
     * A RowScope lambda so it fits a Material 3 button's content slot directly.
     */
    val content: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.ok)) }
}

/** The date picker's dismiss button text (the system's "Cancel"). */
@Composable
internal fun BlockLabel() {
    Text(stringResource(android.R.string.cancel))
}
