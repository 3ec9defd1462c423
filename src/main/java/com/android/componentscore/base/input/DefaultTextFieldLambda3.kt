/*
 * Shows the filled email sample with enabled set to false, giving the disabled case of
 * defaultTextField.
 */
package com.android.componentscore.base.input

import androidx.compose.runtime.Composable

internal val DefaultTextFieldLambda3: @Composable () -> Unit = {
  defaultTextField(
    value = "user@mail.example",
    onValueChange = {},
    enabled = false,
    label = "Email"
  )
}
