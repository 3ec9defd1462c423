/*
 * Exposes two replaceable composable slots, each starting as a 5dp spacer.
 */
package com.android.componentscore.sections

import androidx.compose.runtime.Composable

object TabPagerHeaderSingletons {
  var lambda1: @Composable () -> Unit = SpacerLambda1

  var lambda2: @Composable () -> Unit = SpacerLambda2
}
