/*
 * Shows the Loader component as a composable body that can be stored as (Composer, Int) -> Unit
 * content, and skips all work when the composer allows it.
 */
package com.brinotix.common.ui.template

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.android.componentscore.common.asCompiled
import com.android.componentscore.base.elements.Loader

internal object FooterLambda : (Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun Content(composer: Composer, i: Int) {
        // When the low bits of i equal 0b10 and the composer may skip, Loader is not called and
        // skipToGroupEnd keeps its earlier output.
        if ((i and 0b0011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1814841336,
                    i,
                    -1,
                    "com.brinotix.common.ui.template.ComposableSingletons\$WebViewTemplateKt.lambda-2.<anonymous> (WebViewTemplate.kt:132)"
                )
            }
            Loader()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(composer: Composer, i: Int) {
        // Content is composable: reached through its compiled form, which takes the composer by hand.
        val body: @Composable () -> Unit = { Content(composer, i) }
        // Content runs through asCompiled with the composer and i that the body captured and that
        // are passed again here.
        body.asCompiled<Function2<Composer, Int, Unit>>().invoke(composer, i)
    }
}
