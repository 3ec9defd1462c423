/*
 * Composable that emits a 5dp-tall spacer; it is the initial value of
 * TabPagerHeaderSingletons.lambda1.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal val SpacerLambda1: @Composable () -> Unit = {
  Spacer(Modifier.height(Dp(5f)))
}
