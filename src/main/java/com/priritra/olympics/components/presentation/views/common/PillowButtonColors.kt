/*
 * Colors for a pillow button: background, border and text each need an enabled color, while their
 * disabled colors may be null.
 */
package com.priritra.olympics.components.presentation.views.common

import androidx.compose.ui.graphics.Color

data class PillowButtonColors(
  val enabledBackground: Color,
  val disabledBackground: Color? = null,

  val enableBorderColor: Color,
  val disableBorderColor: Color? = null,

  val enableText: Color,
  val disableText: Color? = null
)
