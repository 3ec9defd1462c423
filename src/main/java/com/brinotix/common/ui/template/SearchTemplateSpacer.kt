package com.brinotix.common.ui.template

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.android.componentscore.common.asCompiled
import com.android.theme.ThemeValues

// Lazy list item that only adds a vertical spacer of the theme's item spacing.
internal object SearchTemplateSpacer : Function3<LazyItemScope, Composer, Int, Unit> {

    @Composable
    fun render(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Mask 0b10001 covers the skip bit plus the item scope bits; only an unchanged scope with
        // a skipping composer skips.
        if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1810098570, changed, -1, "com.brinotix.common.ui.template.ComposableSingletons\$SearchTemplateKt.lambda-1.<anonymous> (SearchTemplate.kt:211)")
            }
            // Height follows the theme's itemSpacing, so the gap changes with the theme
            // dimensions.
            Spacer(modifier = Modifier.height(ThemeValues.dimension.itemSpacing))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The item scope is passed through unused by the spacer.
        // render is composable: reached through its compiled form, which takes the composer by hand.
        val body: @Composable () -> Unit = { render(scope, composer, changed) }
        body.asCompiled<Function2<Composer, Int, Unit>>().invoke(composer, changed)
    }
}
