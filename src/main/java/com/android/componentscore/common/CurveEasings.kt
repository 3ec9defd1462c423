/*
 * Defines a shared PathEasing from two cubic segments, rising steeply to (0.166666, 0.4), then
 * easing out to (1, 1).
 */
package com.android.componentscore.common

import android.graphics.Path
import androidx.compose.animation.core.PathEasing
import androidx.compose.ui.graphics.asComposePath

val easing = PathEasing(
  Path().apply {
    moveTo(0f, 0f)
    cubicTo(
      1 / 20f, 0 / 20f,
      0.133333f, 3 / 50f,
      0.166666f, 1 / 2.5f
    )
    cubicTo(
      0.208333f, 41 / 50f,
      1 / 4f, 50 / 50f,
      50 / 50f, 50 / 50f
    )
  }.asComposePath()
)
