/*
 * Supplies the composed-modifier factory that mirrors content horizontally when the layout
 * direction is right-to-left.
 */
package com.android.componentscore.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * Reads the layout direction during composition, so it must run through composed; scale(-1f, 1f)
 * flips X, otherwise the receiver returns unchanged.
 */
internal val RtlMirroring: @Composable Modifier.() -> Modifier = {
  if (LocalLayoutDirection.current == LayoutDirection.Rtl) scale(-1f, 1f) else this
}
