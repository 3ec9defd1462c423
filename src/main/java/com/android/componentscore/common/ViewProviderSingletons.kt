/*
 * Holds five empty composable lambdas, each a single shared instance that draws nothing.
 */
package com.android.componentscore.common

import androidx.compose.runtime.Composable

object ViewProviderSingletons {
  val lambda1: @Composable () -> Unit = {}
  val lambda2: @Composable () -> Unit = {}
  val lambda3: @Composable () -> Unit = {}
  val lambda4: @Composable () -> Unit = {}
  val lambda5: @Composable () -> Unit = {}
}
