/*
 * Holds the two composable bodies as shared singletons, wrapping EmptyActionLambda and
 * FooterLambda once, each with the same key its body passes to traceEventStart.
 */
package com.brinotix.common.ui.template

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object WebViewTemplateSingletons {
    val emptyActionContent: (Composer, Int) -> Unit =
        composableLambdaInstance(1308917289, false, EmptyActionLambda) as (Composer, Int) -> Unit

    val footerContent: (Composer, Int) -> Unit =
        composableLambdaInstance(-1814841336, false, FooterLambda) as (Composer, Int) -> Unit
}
