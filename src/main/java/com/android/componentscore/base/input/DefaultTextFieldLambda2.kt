/*
 * Shows defaultTextField with an empty value under an Email label, covering the blank state, with
 * edits discarded by the no-op callback.
 */
package com.android.componentscore.base.input

import androidx.compose.runtime.Composable

internal val DefaultTextFieldLambda2: @Composable () -> Unit = {
  defaultTextField(
    value = "",
    onValueChange = {},
    label = "Email"
  )
}
