/*
 * Draws the text-like field blocks as one outlined text field bound to the form state, followed by
 * the field's error text. The block's class picks keyboard, line count and phone formatting, its
 * fieldType decides masking, and every edit goes through the form state's onChange, so the shown
 * value is always the form's current value.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The text, e-mail, password, phone and multiline field blocks: typing goes into the form; a
 * password is hidden until its toggle shows it, a phone number is formatted as it is typed.
 */
@Composable
internal fun BlockTextField() {
    val definition = LocalDefinitions.current
    val block = definition.block as BlockFieldItem
    val formState = LocalPalette.current
    val fieldError = formState.errors?.find { it.fieldKey == block.fieldKey }
    // Remembered so the show or hide choice survives recomposition; it starts hidden.
    val passwordVisible = remember { mutableStateOf(false) }
    // Remembered so the field keeps one transformation instance across recompositions.
    val phoneFormat = remember { PhoneNumberVisualTransformation() }

    Column(modifier = Modifier.fillMaxWidth()) {
        // The block's size and background go on the text field itself, not the column; input is
        // disabled while the form submits, and multiline blocks get at least three lines while all
        // others stay on one.
        OutlinedTextField(
            value = formState.currentValue(block),
            onValueChange = { formState.onChange(block, it) },
            modifier = BlockModifiers.blockModifier(
                Modifier, block.settings, block.styles, null, definition.palette, definition.paletteStyles
            ).fillMaxWidth(),
            enabled = !formState.isSubmitting,
            label = { DateFieldLabel(block) },
            placeholder = { DateFieldPlaceholder(block) },
            trailingIcon = { PasswordVisibilityToggle(block, passwordVisible)() },
            isError = fieldError != null,
            visualTransformation = when {
                // The first match wins, so masking comes before phone formatting; the mask keys
                // off fieldType equal to "password", not the block's class.
                block.fieldType == "password" && !passwordVisible.value -> PasswordVisualTransformation()
                block is PhoneFieldItem -> phoneFormat
                else -> VisualTransformation.None
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = when (block) {
                    is BlockEmailFieldItem -> KeyboardType.Email
                    is BlockPasswordFieldItem -> KeyboardType.Password
                    is PhoneFieldItem -> KeyboardType.Phone
                    else -> KeyboardType.Text
                }
            ),
            singleLine = block !is BlockMultilineFieldItem,
            minLines = if (block is BlockMultilineFieldItem) 3 else 1,
        )

        // Shows the first error whose fieldKey matches, a null message as an empty key, while
        // isError above puts the field itself in its error state.
        if (fieldError != null) {
            TranslatedText(
                modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
                textKey = fieldError.message ?: "",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
