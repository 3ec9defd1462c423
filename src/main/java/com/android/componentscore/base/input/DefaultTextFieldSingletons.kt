/*
 * Wraps each of the four defaultTextField sample lambdas in a composable lambda instance and holds
 * them in one object, so all four wrappers are built together when the object is first used and
 * then reused.
 */
package com.android.componentscore.base.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each cast treats a composable lambda as a function of a Composer and an Int, and the suppression
 * silences the unchecked-cast warning this raises.
 */
@Suppress("UNCHECKED_CAST")
internal object DefaultTextFieldSingletons {

  val lambda1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1858141853, false, DefaultTextFieldLambda1) as Function2<Composer, Int, Unit>

  val lambda2: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1009149045, false, DefaultTextFieldLambda2) as Function2<Composer, Int, Unit>

  val lambda3: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1196358902, false, DefaultTextFieldLambda3) as Function2<Composer, Int, Unit>

  val lambda4: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1138458106, false, DefaultTextFieldLambda4) as Function2<Composer, Int, Unit>
}
