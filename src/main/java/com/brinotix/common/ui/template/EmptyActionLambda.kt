/*
 * Shows ErrorComponent with a click handler that does nothing, as a composable body that can be
 * stored and called as (Composer, Int) -> Unit content.
 */
package com.brinotix.common.ui.template

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.android.componentscore.common.asCompiled
import com.android.componentscore.base.text.ErrorComponent

internal object EmptyActionLambda : (Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun Content(composer: Composer, i: Int) {
        // It skips only when the low bits of i are 0b10 and the composer allows it; otherwise it
        // rebuilds ErrorComponent.
        if ((i and 0b0011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1308917289,
                    i,
                    -1,
                    "com.brinotix.common.ui.template.ComposableSingletons\$WebViewTemplateKt.lambda-1.<anonymous> (WebViewTemplate.kt:134)"
                )
            }
            composer.startReplaceGroup(949586103)
            var it: Any? = composer.rememberedValue()
            // The empty handler is made once and remembered, so ErrorComponent gets the same
            // onClick instance on each recomposition.
            if (it === Composer.Empty) {
                val value: () -> Unit = { noOp() }
                it = value
                composer.updateRememberedValue(value)
            }
            @Suppress("UNCHECKED_CAST")
            val content = it as () -> Unit
            composer.endReplaceGroup()
            ErrorComponent(onClick = content)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * This is the named target of the remembered click handler, so tapping the error component
     * does nothing.
     */
    private fun noOp() {
        // No-op for empty action.
    }

    override fun invoke(composer: Composer, i: Int) {
        // Content is composable: reached through its compiled form, which takes the composer by hand.
        val body: @Composable () -> Unit = { Content(composer, i) }
        // The compiled form is invoked with the same composer and i that the body already
        // captured.
        body.asCompiled<Function2<Composer, Int, Unit>>().invoke(composer, i)
    }
}
