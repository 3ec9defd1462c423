/*
 * Keeps the ValidationTextField sample wrapped once as a composable lambda instance, cast to a
 * function of a Composer and an Int, and reused after the object is first accessed.
 */
package com.android.componentscore.base.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ValidationTextFieldSingletons {

  @Suppress("UNCHECKED_CAST")
  val lambda: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1322283713, false, ValidationTextFieldLambda) as Function2<Composer, Int, Unit>
}
