/*
 * Holds one composable lambda that renders an enabled "Discover mode" OlympicButton with the
 * theme's primary button colours and a click handler that does nothing.
 */
package com.android.componentscore.base.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.theme.ThemeValues

internal object OlympicButtonSingletons {
  val discoverModeButton: @Composable () -> Unit = { 
    OlympicButton(modifier = Modifier, text = "Discover mode", iconKey = "", enabled = true, colors = ThemeValues.colors.primaryButtonColors(), onClick = { 
    })
  }
}
