/*
 * Holds one composable lambda with key 472685330 in an object, so every access reuses the same
 * instance; its body only skips or records trace events.
 */
package com.priritra.olympics.components.sdk

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ViewProviderSingletons {
  // Empty content: the lambda only emits the trace events of its group
  val `lambda$472685330`: (Composer, Int) -> Unit = composableLambdaInstance(472685330, false) {
    composer: Composer, changed: Int ->
    if (changed and 0b0011 == 0b0010 && composer.skipping) {
      composer.skipToGroupEnd()
      } else {
      if (isTraceInProgress()) {
        traceEventStart(
            472685330,
            changed,
            -1,
            "com.priritra.olympics.components.sdk.ComposableSingletons${'$'}ViewProviderKt.lambda${'$'}472685330.<anonymous> (ViewProvider.kt:283)"
            )
        }
      // The end event is emitted only while tracing is active, pairing with the start above.
      if (isTraceInProgress()) {
        traceEventEnd()
        }
      }
  } as (Composer, Int) -> Unit
  }
