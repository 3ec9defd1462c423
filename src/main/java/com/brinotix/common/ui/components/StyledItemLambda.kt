/*
 * Wraps a five-argument item content function as a two-argument composable lambda, binding the
 * lazy item scope, index and item given at construction. Invoking it hands off to renderItem,
 * which either skips the group or calls content between optional trace events.
 */
package com.brinotix.common.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.android.coreui.modelnew.items.BaseItem

internal class StyledItemLambda(
    private val content: (
        LazyItemScope,
        Int,
        BaseItem,
        androidx.compose.runtime.Composer,
        Int
    ) -> Unit,
    private val scope: LazyItemScope,
    private val index: Int,
    private val item: BaseItem
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    fun renderItem(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    986593989,
                    changed,
                    -1,
                    "com.brinotix.common.ui.components.styledItemsIndexed.<anonymous>.<anonymous> (SectionListExt.kt:158)"
                )
            }
            // Content always receives 0 as its changed value, and trace start and end are emitted
            // as a pair only while tracing is active.
            content(scope, index, item, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        renderItem(p1, p2)
    }
}
