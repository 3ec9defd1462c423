/*
 * Supplies two composable lambdas that each show an OlympicAlertDialog with fixed sample text: one
 * sets only a confirm button, the other also sets a cancel button. Each public getter returns a
 * mutable field, and that field holds a composableLambdaInstance wrapping one of the nested
 * content objects. When the lambda is called, invoke forwards the composer and change flags to
 * content. content then either skips its group or emits the dialog between optional trace start
 * and end calls.
 */
package com.android.componentscore.floating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.android.componentscore.common.asCompiled

object AlertDialogSingletons {
    /**
     * This is a var, and confirmOnlyDialog reads it on every access, so anything assigned here
     * later is what callers get. The false argument is the tracked flag of
     * composableLambdaInstance.
     */
    var confirmOnlyDialogLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        988733598, false, ConfirmOnlyDialogContent
    ) as Function2<Composer, Int, Unit>

    /**
     * Set up like confirmOnlyDialogLambda, but with its own key and wrapping the two-button
     * content.
     */
    var confirmCancelDialogLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1656096899, false, ConfirmCancelDialogContent
    ) as Function2<Composer, Int, Unit>

    internal object ConfirmOnlyDialogContent : Function2<Composer, Int, Unit> {
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @Composable
        fun content(composer: Composer, changed: Int) {
            // Skip when nothing changed and the composer allows skipping
            if (changed and 0b0011 == 0b0010 && composer.skipping) {
                // Worked example: changed = 2 gives 2 and 3 = 2, so the group is skipped when
                // composer.skipping is true. changed = 0 or 3 fails the test, so the dialog is
                // emitted again.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // The key matches the one given to composableLambdaInstance for
                    // confirmOnlyDialogLambda. The label string is only passed while a trace is
                    // running.
                    traceEventStart(
                        988733598,
                        changed,
                        -1,
                        "com.android.componentscore.floating.ComposableSingletons\$OlympicAlertDialogKt.lambda-1.<anonymous> (OlympicAlertDialog.kt:117)"
                    )
                }
                OlympicAlertDialog(
                    text = "Title",
                    subText = "This is a message",
                    positiveBtnText = "Confirm",
                )
                // isTraceInProgress is checked again here rather than reused from the start check,
                // so the end call depends on the tracing state at this point.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        override fun invoke(composer: Composer, changed: Int) {
            // content is composable: reached through its compiled form, which takes the composer by hand.
            val body: @Composable () -> Unit = { content(composer, changed) }
            return body.asCompiled<Function2<Composer, Int, Unit>>().invoke(composer, changed)
        }
    }

    internal object ConfirmCancelDialogContent : Function2<Composer, Int, Unit> {
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @Composable
        fun content(composer: Composer, changed: Int) {
            // Skip when nothing changed and the composer allows skipping
            if (changed and 0b0011 == 0b0010 && composer.skipping) {
                // Uses the same skip test as the confirm-only content. For example, changed = 2
                // with skipping allowed leaves the group untouched.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1656096899,
                        changed,
                        -1,
                        "com.android.componentscore.floating.ComposableSingletons\$OlympicAlertDialogKt.lambda-2.<anonymous> (OlympicAlertDialog.kt:131)"
                    )
                }
                // Matches the confirm-only body, except that negativeBtnText is also set.
                OlympicAlertDialog(
                    text = "Title",
                    subText = "This is a message",
                    positiveBtnText = "Confirm",
                    negativeBtnText = "Cancel",
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        override fun invoke(composer: Composer, changed: Int) {
            // content is composable: reached through its compiled form, which takes the composer by hand.
            val body: @Composable () -> Unit = { content(composer, changed) }
            return body.asCompiled<Function2<Composer, Int, Unit>>().invoke(composer, changed)
        }
    }

    /**
     * Read-only access to the var above, returning its current value on each read.
     */
    val confirmOnlyDialog: Function2<Composer, Int, Unit>
        get() = confirmOnlyDialogLambda

    /**
     * Like confirmOnlyDialog, this follows any reassignment of confirmCancelDialogLambda.
     */
    val confirmCancelDialog: Function2<Composer, Int, Unit>
        get() = confirmCancelDialogLambda

}
