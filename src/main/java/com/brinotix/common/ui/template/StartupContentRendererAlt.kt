/*
 * Does the same job as the bottom navigation renderer, but for a LinkItem destination. It records
 * the item's id in the shared mutable state, then draws the main-level ComposableTemplate from the
 * item's link with the back stack entry and padding passed to the constructor. A trace section
 * opens before that work and closes after it, but only while tracing is active.
 */
package com.brinotix.common.ui.template

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NestingLevel
import com.android.coreui.modelnew.items.LinkItem

class StartupContentRendererAlt(
    private val state: MutableState<String?>,
    private val item: LinkItem,
    private val modifier: Modifier,
    private val entry: NavBackStackEntry,
    private val values: PaddingValues,
) {

    @androidx.compose.runtime.Composable
    fun renderContent(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -591523411,
                changed,
                -1,
                "com.brinotix.common.ui.template.Content.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StartupTemplate.kt:171)"
            )
        }
        // Set before the template is drawn, and again on each recomposition, so the shared state
        // always names the item on screen.
        state.value = item.id
        // Falls back to an empty link when the item has none.
        ComposableTemplate(
            modifier,
            NestingLevel.MainLevel,
            item.link ?: LinkModel(),
            null,
            entry,
            values,
            null,
        )
        // Ends the trace section under the same guard that opened it.
        if (isTraceInProgress())
            traceEventEnd()
    }
}
