/*
 * Renders the dialog navigation destination as the body a navigation graph calls with the back
 * stack entry, a Composer and a changed mask. Each render reads the Routes.Dialog from the entry
 * and fetches MainViewModel from the activity. It remembers a DialogNavBarItemClickHandler bound
 * to that view model and hands it to TopBarWrapper, whose content slot draws
 * DialogDestinationContent for the dialog route. Trace start and end calls bracket the work only
 * while a trace is recording.
 */
package com.brinotix.games.app

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.android.componentscore.common.TopNavigationBarHostKt
import com.android.coreui.modelnew.items.LinkItem
import com.brinotix.common.ui.navigation.Routes
import kotlin.reflect.KFunction
import com.android.componentscore.common.asCompiled

internal class DialogDestination(
    private val activity: MainActivity,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun render(backStackEntry: NavBackStackEntry, composer: Composer, i: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1620960812,
                i,
                -1,
                "com.brinotix.games.app.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:170)"
            )
        }
        // The route is decoded from the entry on every render, so the content below receives the
        // route of the entry being shown.
        val dialog: Routes.Dialog = backStackEntry.toRoute<Routes.Dialog>()
        val viewModel = MainActivity.mainViewModel(activity)
        // Remember the click handler as long as the view model instance stays the same
        composer.startReplaceGroup(-394569278)
        // This compares the view model by identity with the value recorded at this slot last time,
        // so a new view model instance forces a new handler.
        val changedInstance = composer.changedInstance(viewModel)
        var handler = composer.rememberedValue()
        // Composer.Empty means nothing has been stored here yet, as on first composition.
        if (changedInstance || handler === Composer.Empty) {
            handler = DialogNavBarItemClickHandler(viewModel)
            composer.updateRememberedValue(handler)
        }
        val function = handler as KFunction<*>
        composer.endReplaceGroup()

        // composableLambda uses key 1875353529, which is the key DialogDestinationContent gives
        // traceEventStart. The runtime reuses one lambda object for that key and updates its block
        // with the newly built content each render.
        TopNavigationBarHostKt.TopBarWrapper(
            function as Function2<Offset, LinkItem, Unit>,
            null,
            composableLambda(
                composer,
                1875353529,
                true,
                DialogDestinationContent(dialog),
            ).asCompiled<Function3<PaddingValues, Composer, Int, Unit>>(),
            composer,
            384,
            2,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(p1: NavBackStackEntry, p2: Composer, p3: Int) {
        render(p1, p2, p3)
    }
}
