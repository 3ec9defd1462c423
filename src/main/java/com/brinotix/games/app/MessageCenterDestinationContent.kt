/*
 * Draws the message center content inside the top bar host. It holds the back stack entry captured
 * by MessageCenterDestination and decodes Routes.MessageCenter from it on each render that is not
 * skipped. The route is passed as the second argument of MessageCenterScreen. The caller's changed
 * mask decides whether the whole group can be skipped.
 */
package com.brinotix.games.app

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.screens.messagecenter.MessageCenterScreenKt

internal class MessageCenterDestinationContent(
    private val entry: NavBackStackEntry,
) : Function3<PaddingValues, Composer, Int, Unit> {

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun render(paddingValues: PaddingValues, composer: Composer, i: Int) {
        // When this mask test matches and the composer is skipping, the route is not decoded and
        // MessageCenterScreen is not called.
        if ((i and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1927623314,
                    i,
                    -1,
                    "com.brinotix.games.app.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:190)"
                )
            }
            // Because the decoding happens here, the route lookup sits inside the skippable group
            // and runs only when the content actually recomposes.
            val route: Routes.MessageCenter = entry.toRoute<Routes.MessageCenter>()
            // The route is the second argument, so its stability flag is shifted left by 3 into
            // that slot (Routes.MessageCenter's compiler-written $stable, which Kotlin source cannot read: 0,
            // stable); default mask 5 leaves the first and third arguments at their defaults.
            MessageCenterScreenKt.MessageCenterScreen(
                null,
                route,
                null,
                composer,
                0 shl 3,
                5
            )
            // This ends the trace only on the path that started it.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        render(p1, p2, p3)
    }
}
