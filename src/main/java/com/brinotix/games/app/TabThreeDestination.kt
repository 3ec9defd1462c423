/*
 * Renders the third tab destination, called with the animation scope, the back stack entry, a
 * Composer and a changed mask. It fetches MainViewModel from the activity, remembers a
 * TabThreeNavBarItemClickHandler bound to it, and passes that handler to TopBarWrapper as the nav
 * bar click callback. The content slot is MainActivityComposables.screenFContent, one shared value
 * rather than one built per render, so the entry's data does not reach the content. Trace calls
 * bracket the render only while tracing.
 */
package com.brinotix.games.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry
import com.android.componentscore.common.TopNavigationBarHostKt
import com.android.coreui.modelnew.items.LinkItem
import kotlin.reflect.KFunction
import com.android.componentscore.common.asCompiled

internal class TabThreeDestination(
    private val activity: MainActivity,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun render(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1033891848,
                i,
                -1,
                "com.brinotix.games.app.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:183)"
            )
        }
        val viewModel = MainActivity.mainViewModel(activity)
        // Remember the click handler as long as the view model instance stays the same
        composer.startReplaceGroup(-394552222)
        // The view model is checked by identity. A new instance, or an empty slot on first
        // composition, stores a fresh handler.
        val changedInstance = composer.changedInstance(viewModel)
        var handler = composer.rememberedValue()
        if (changedInstance || handler === Composer.Empty) {
            handler = TabThreeNavBarItemClickHandler(viewModel)
            composer.updateRememberedValue(handler)
        }
        // The stored value is a TabThreeNavBarItemClickHandler, which is a function reference, so
        // this cast and the later cast to Function2 hold.
        val function = handler as KFunction<*>
        composer.endReplaceGroup()

        TopNavigationBarHostKt.TopBarWrapper(
            function as Function2<Offset, LinkItem, Unit>,
            null,
            MainActivityComposables.screenFContent.asCompiled<Function3<PaddingValues, Composer, Int, Unit>>(),
            composer,
            384,
            2,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        render(p1, p2, p3, p4)
    }
}
