/*
 * Holds the clear-icon block wrapped once as a composable lambda instance, built when
 * InputFieldSingletons is first accessed and then reused.
 */
package com.android.componentscore.base.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object InputFieldSingletons {

  @Suppress("UNCHECKED_CAST")
  val lambda: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1728476116, false, InputFieldLambda1) as Function2<Composer, Int, Unit>
}
