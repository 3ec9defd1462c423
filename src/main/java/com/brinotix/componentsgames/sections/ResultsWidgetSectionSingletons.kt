/*
 * Provides one cached composable that shows the generic error view for the results widget, using a
 * retry callback supplied by the caller. It first works out whether retry changed, then uses that
 * both to decide skipping and to decide whether to rebuild a remembered wrapper around retry. The
 * wrapper is what is handed to GenericErrorView.showGenericErrorView.
 */
package com.brinotix.componentsgames.sections

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.android.componentscore.error.GenericErrorView

internal object ResultsWidgetSectionSingletons {
    @JvmField
    val resultsWidgetLambda1: Function3<() -> Unit, Composer, Int, Unit> =
        composableLambdaInstance(
            1728739244,
            false,
        ) { retry: () -> Unit, composer: Composer, i: Int ->
            val i2 = if ((i and 6) == 0) {
                // When bits 1 and 2 of i are clear, no change state was given for retry, so it is
                // compared by instance: 4 marks it changed and 2 marks it the same; for example, i
                // = 16 with the same retry gives i2 = 18.
                i or if (composer.changedInstance(retry)) {
                    4
                } else {
                    2
                }
            } else {
                i
            }
            // With i2 = 18 the mask 0x13 yields 18 and the body can be skipped; with i2 = 20,
            // meaning retry changed, it yields 16 and the body runs.
            if ((i2 and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1728739244,
                        i2,
                        -1,
                        "com.brinotix.componentsgames.sections.ComposableSingletons\$ResultsWidgetSectionKt.lambda-1.<anonymous> (ResultsWidgetSection.kt:26)",
                    )
                }
                // Remembered wrapper around retry, recreated only when retry changes
                composer.startReplaceGroup(-1396931781)
                // Only state 4 counts as changed; state 2 leaves the stored wrapper in place.
                val retryChanged = (i2 and 0xe) == 4
                var remembered: Any? = composer.rememberedValue()
                // Composer.Empty means nothing is stored yet, as on first composition, so a
                // wrapper is created then; rebuilding it when retry changes keeps it from calling
                // an older retry it captured.
                if (retryChanged || remembered == Composer.Empty) {
                    remembered = { retry() }
                    composer.updateRememberedValue(remembered)
                }
                val onRetry = remembered as () -> Unit
                composer.endReplaceGroup()
                GenericErrorView.showGenericErrorView(
                    modifier = null,
                    retry = onRetry,
                    composer = composer,
                    changed = 0,
                    changed1 = 1,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function3<() -> Unit, Composer, Int, Unit>
}
