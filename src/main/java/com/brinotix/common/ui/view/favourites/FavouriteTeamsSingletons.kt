package com.brinotix.common.ui.view.favourites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.android.componentscore.common.asCompiled

internal object FavouriteTeamsSingletons {
    val content: (Composer, Int) -> Unit = composableLambdaInstance(
        -42117553,
        false,
        { composer: Composer, changed: Int ->
            if (changed and 3 != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -42117553,
                        changed,
                        -1,
                        "com.brinotix.common.ui.view.favourites.ComposableSingletons\$FavouriteTeamsScreenKt.lambda-1.<anonymous> (FavouriteTeamsScreen.kt:85)"
                    )
                }
                // Passes null for both arguments with default mask 3, so both parameters take
                // their declared defaults.
                // The screen is composable: reached through its compiled form, which takes the composer by hand.
                val screen: @Composable () -> Unit = { FavouriteTeamsScreen() }
                screen.asCompiled<Function2<Composer, Int, Unit>>().invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Keeps the slot table in step by jumping past this group instead of recomposing
                // it.
                composer.skipToGroupEnd()
            }
        }
    ) as (Composer, Int) -> Unit
}
