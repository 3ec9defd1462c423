/*
 * Holds one reusable composable lambda that draws a single DisclaimerView with a fixed sample
 * message at the bottom position and a close callback that does nothing.
 */
package com.priritra.olympics.components.presentation.views.common

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.DisclaimerPosition
import com.priritra.olympics.components.presentation.uimodels.DisclaimerUiModel

object DisclaimersListSingletons {
  val content: @Composable () -> Unit = {
    DisclaimerView(disclaimer = DisclaimerUiModel(
      id = "1",
      message = "editorial text goes here. editorial text goes here. editorial text goes here.",
      position = DisclaimerPosition.BOTTOM
    ), onClose = {})
  }
}
