/*
 * Supplies a composable trailing icon for a field: it shows a button only for password-type
 * fields, and a click flips the shared visibility flag that PasswordVisibilityIcon receives.
 */
package tech.talvodor.blocks

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

// Trailing icon that lets the user show or hide the text of a password field.
class PasswordVisibilityToggle(
    private val item: BlockFieldItem,
    private val passwordVisible: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Any other field type, including null, renders nothing.
        if (item.fieldType == "password") {
            // The click lambda is remembered, so the same instance is kept across recompositions.
            IconButton(
                onClick = remember { { passwordVisible.toggleVisibility() } }
            ) {
                PasswordVisibilityIcon(passwordVisible).invoke(currentComposer, 0)
            }
        }
    }

    companion object {
        private fun MutableState<Boolean>.toggleVisibility() {
            value = !value
        }
    }
}
