/*
 * Holds a reusable composable lambda that renders InfoBoxContent with no arguments.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.widget.components

import androidx.compose.runtime.Composable

internal object InfoBoxSingletons {
  val lambda: @Composable () -> Unit = {
    InfoBoxContent()
  }
}
