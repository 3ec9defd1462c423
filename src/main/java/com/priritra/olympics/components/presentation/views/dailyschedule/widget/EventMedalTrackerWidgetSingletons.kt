/*
 * Holds a reusable composable lambda that renders EventMedalTrackerWidgetContent.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.widget

import androidx.compose.runtime.Composable

internal object EventMedalTrackerWidgetSingletons {
  val lambda: @Composable () -> Unit = {
    EventMedalTrackerWidgetContent()
  }
}
