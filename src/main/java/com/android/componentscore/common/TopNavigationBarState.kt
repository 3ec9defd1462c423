package com.android.componentscore.common

import androidx.compose.foundation.lazy.LazyListState
import com.android.coreui.modelnew.sections.TopNavigationSection
import dev.chrisbanes.haze.HazeState

/**
 * Holds the inputs for the top navigation bar. hazeState has no default and must be passed. When
 * listState is omitted, each construction gets its own new scroll state, while copy() keeps the
 * existing one.
 */
data class TopNavigationBarState(
    val model: TopNavigationSection? = null,
    val variant: TopNavigationBarVariant = TopNavigationBarVariant.Default,
    val notCollapsible: Boolean = false,
    val showBackButton: Boolean = false,
    val hasManualScroll: Boolean = false,
    val listState: LazyListState = LazyListState(),
    val hazeState: HazeState,
    val scrollPosition: Int = 0,
    val canScrollForward: Boolean = true
) {
    /**
     * Selects the bar layout. Default is used unless Large is set.
     */
    enum class TopNavigationBarVariant { Default, Large }
}
