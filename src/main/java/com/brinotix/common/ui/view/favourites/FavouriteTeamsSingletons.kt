package com.brinotix.common.ui.view.favourites

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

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
                FavouriteTeamsScreen(null, null, composer, 0, 3)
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
