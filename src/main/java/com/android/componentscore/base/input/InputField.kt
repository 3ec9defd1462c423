/*
 * Builds a full-width CustomTextField 56 dp high that can be made read-only. Presses go through a
 * ClickInteractionSource built from onClick, and InputFieldLambda1 appears as the trailing icon
 * only while the value is not empty.
 */
package com.android.componentscore.base.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A field that can be read-only: a press on it runs onClick (through the click interaction
 * source), and the clear icon is shown at its end while it holds text.
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    isEditable: Boolean = true,
    placeholder: String? = null,
    onClick: (() -> Unit)? = null,
    icon: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // Remembered with onClick as the key. A new click handler builds a new interaction source,
    // while recomposing with the same handler keeps the old one. The second argument is an empty
    // lambda.
    val interactionSource = remember(onClick) { ClickInteractionSource(onClick) {} }
    // readOnly is the inverse of isEditable. A read-only field cannot be changed by typing, but it
    // still receives presses through the interaction source, and the icon still follows the value.
    // An empty value drops the trailing icon.
    CustomTextField(
        modifier = modifier.fillMaxWidth(),
        value = value,
        onValueChange = onValueChange,
        height = 56.dp,
        readOnly = !isEditable,
        placeholder = placeholder,
        trailingIcon = if (value.isNotEmpty()) InputFieldLambda1 else null,
        interactionSource = interactionSource,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}
