/*
 * Draws the dialog destination's content inside the top bar host. It holds the route captured when
 * DialogDestination rendered and passes it to MainDialog. The whole group is skipped when the
 * caller's changed mask and the composer allow it.
 */
package com.brinotix.games.app

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.brinotix.common.ui.dialog.MainDialogKt
import com.brinotix.common.ui.navigation.Routes

internal class DialogDestinationContent(
    private val dialog: Routes.Dialog,
) : Function3<PaddingValues, Composer, Int, Unit> {

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun render(paddingValues: PaddingValues, composer: Composer, i: Int) {
        // The bits of i are the caller's changed mask. When this test matches and the composer is
        // skipping, the previous output stays and MainDialog is not called.
        if ((i and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1875353529,
                    i,
                    -1,
                    "com.brinotix.games.app.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:172)"
                )
            }
            // Passes the captured dialog route with its stability flag as the changed mask (Routes.Dialog's
            // compiler-written $stable, which Kotlin source cannot read: 8, unstable).
            MainDialogKt.MainDialog(dialog, composer, 8)
            // This closes the trace section opened above, and it runs only on the non-skipping
            // path where the start ran.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        render(p1, p2, p3)
    }
}
