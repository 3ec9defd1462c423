/*
 * Supplies a text button as a composable function object; clicking it closes a date dialog by
 * setting its flag false and clearing focus.
 */
package tech.talvodor.blocks

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager

class DateFieldClearButton(
    private val focusManager: FocusManager,
    private val showDialog:   MutableState<Boolean>,
) : @Composable () -> Unit {

    companion object {
        /**
         * Lowering the dialog flag and dropping focus together keeps the field from holding focus
         * once the dialog is gone.
         */
        fun dismissAndClearFocus(
            focusManager: FocusManager,
            showDialog:   MutableState<Boolean>
        ) { showDialog.value = false; focusManager.clearFocus() }
    }

    @Composable
    override fun invoke() {
        val onClick = remember(focusManager) {
            { dismissAndClearFocus(focusManager, showDialog) }
        }
        TextButton(onClick = onClick) {
            // The button's label comes from BlockLabel, which reads its own block context.
            BlockLabel()
        }
    }
}
