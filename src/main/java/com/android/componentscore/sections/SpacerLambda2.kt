/*
 * Composable that emits a 5dp-tall spacer, the same as SpacerLambda1; it initializes
 * TabPagerHeaderSingletons.lambda2.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal val SpacerLambda2: @Composable () -> Unit = {
  Spacer(Modifier.height(Dp(5f)))
}
