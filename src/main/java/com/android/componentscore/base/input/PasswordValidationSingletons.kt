/*
 * Holds the composable content for the right-to-left unmet password preview as a reassignable
 * property.
 */
package com.android.componentscore.base.input

import androidx.compose.runtime.Composable

internal object PasswordValidationSingletons {
  // Content of the RTL preview
  var lambda1: @Composable () -> Unit = {
      PasswordValidationComponent(text = "Text Not Validated", isValid = false)
  }
}
