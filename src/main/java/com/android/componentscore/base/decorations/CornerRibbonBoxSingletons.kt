/*
 * Holds one shared composable lambda that lays out an empty 200.dp square Box, reusable wherever
 * fixed box content is needed.
 */
package com.android.componentscore.base.decorations

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

public object CornerRibbonBoxSingletons {
  public val boxContent: @Composable () -> Unit = {
    Box(modifier = Modifier.size(200.dp))
  }
}
