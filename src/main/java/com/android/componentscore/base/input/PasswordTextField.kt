/*
 * Configures CustomTextField for password entry. PasswordVisualTransformation masks only what is
 * drawn, while value and onValueChange keep the real text. The keyboard is a password keyboard
 * whose Done action is forwarded to onDone, and the height is the theme's minimum button height.
 */
package com.android.componentscore.base.input

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.android.theme.ThemeValues

/**
 * A password field: the text is masked, the keyboard's done action calls [onDone], [errorText] is
 * shown under the field, and a tick marks a password that [isValid] accepts.
 */
@Composable
fun PasswordTextField(
    modifier: Modifier = Modifier,
    value: String,
    label: String? = null,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit = {},
    isValid: Boolean = false,
    errorText: String? = null,
) {
    // The error state follows errorText being non-null, and the tick follows isValid, so the two
    // are independent and can both be set at once. The field has no placeholder, unlike
    // defaultTextField.
    CustomTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        height = ThemeValues.dimension.buttonMinHeight,
        label = label,
        trailingIcon = if (isValid) {
            { Icon(imageVector = Icons.Default.Check, contentDescription = null) }
        } else {
            // Without a trailing icon the end of the field stays empty. The tick has a null
            // content description, so it is treated as decorative and not announced.
            null
        },
        isError = errorText != null,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        errorText = errorText,
    )
}
