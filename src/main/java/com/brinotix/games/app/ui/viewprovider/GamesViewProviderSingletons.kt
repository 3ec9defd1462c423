package com.brinotix.games.app.ui.viewprovider

import androidx.compose.runtime.Composable
import com.android.theme.ThemeValues
import com.brinotix.componentsgames.items.drawItemOverlay
import dev.chrisbanes.haze.HazeState

/**
 * Holds a composable lambda so that a single instance is reused instead of being recreated.
 */
object GamesViewProviderSingletons {
    /**
     * Memoized lambda that draws the item overlay for the given item height.
     */
    val lambda: @Composable (HazeState, Int) -> Unit = {
            hazeState: HazeState,
            itemHeight: Int
        ->
        drawItemOverlay(
            itemHeight = itemHeight,
            hazeState = hazeState,
            backgroundColor = ThemeValues.colors.S2()
        )
    }
}
