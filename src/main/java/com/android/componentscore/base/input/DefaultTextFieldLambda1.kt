/*
 * Shows a sample defaultTextField holding a filled-in email address under an Email label, with a
 * no-op change callback that discards edits.
 */
package com.android.componentscore.base.input

import androidx.compose.runtime.Composable

internal val DefaultTextFieldLambda1: @Composable () -> Unit = {
  defaultTextField(
    value = "user@mail.example",
    onValueChange = {},
    label = "Email"
  )
}
