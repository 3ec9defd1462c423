/*
 * Shows the filled email sample with an errorMessage of Wrong Email, covering the error case of
 * defaultTextField.
 */
package com.android.componentscore.base.input

import androidx.compose.runtime.Composable

internal val DefaultTextFieldLambda4: @Composable () -> Unit = {
  defaultTextField(
    value = "user@mail.example",
    onValueChange = {},
    label = "Email",
    errorMessage = "Wrong Email"
  )
}
