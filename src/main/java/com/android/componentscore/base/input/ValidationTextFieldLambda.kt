/*
 * Shows an enabled ValidationTextField holding a sample email, with the email keyboard type and
 * no-op callbacks for text changes and both actions.
 */
package com.android.componentscore.base.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType

internal val ValidationTextFieldLambda: @Composable () -> Unit = {
  ValidationTextField(
    value = "test@gmail.co",
    label = "Email",
    enabled = true,
    keyboardType = KeyboardType.Email,
    onTextChanged = {},
    onFirstAction = { },
    onSecondAction = { }
  )
}
