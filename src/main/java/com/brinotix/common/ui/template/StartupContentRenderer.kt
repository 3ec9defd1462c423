/*
 * Renders the main-level template for one bottom navigation item as the content of an animated
 * navigation destination. The constructor captures the shared selection state, the item and the
 * layout inputs. renderContent first stores the item's id in that state, then draws
 * ComposableTemplate from the item's link using the captured back stack entry and padding. Trace
 * events wrap this work only while a trace is running.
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
import com.android.coreui.modelnew.items.BottomNavItemModel

class StartupContentRenderer(
    private val state: MutableState<String?>,
    private val item: BottomNavItemModel,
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
                389046046,
                changed,
                -1,
                "com.brinotix.common.ui.template.Content.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StartupTemplate.kt:158)"
            )
        }
        // Runs on every recomposition, before drawing, so anything reading the shared state treats
        // this item as the current one.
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
        // Checks the same condition as the start call, so each start is matched by exactly one
        // end.
        if (isTraceInProgress())
            traceEventEnd()
    }
}
