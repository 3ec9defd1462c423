package com.brinotix.common.ui.template

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.android.theme.ThemeValues

// Lazy list item that only adds a vertical spacer of the theme's item spacing.
internal object SearchTemplateSpacer : Function3<LazyItemScope, Composer, Int, Unit> {

    fun render(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Mask 0b10001 covers the skip bit plus the item scope bits; only an unchanged scope with
        // a skipping composer skips.
        if ((`$changed` and 0b10001) != 0b10000 || !`$composer`.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1810098570, `$changed`, -1, "com.brinotix.common.ui.template.ComposableSingletons\$SearchTemplateKt.lambda-1.<anonymous> (SearchTemplate.kt:211)")
            }
            // Height follows the theme's itemSpacing, so the gap changes with the theme
            // dimensions.
            Spacer(modifier = Modifier.height(ThemeValues.getDimension(`$composer`, ThemeValues.stabilityKey).itemSpacing()), `$composer`, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }

    override fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // The item scope is passed through unused by the spacer.
        render(`$this$item`, `$composer`, `$changed`)
    }
}
