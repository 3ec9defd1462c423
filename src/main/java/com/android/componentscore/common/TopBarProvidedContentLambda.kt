/*
 * This composable lambda wraps screen content. It exposes the top bar state through
 * LocalTopNavigationState and gives the content a top padding equal to the bar's measured height.
 * heightState holds pixels, which are converted to dp with the current density.
 */
package com.android.componentscore.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.android.componentscore.sections.top.TopNavigationBar

internal class TopBarProvidedContentLambda(
    private val state: MutableState<TopNavigationBarState>,
    private val content: @Composable (PaddingValues) -> Unit,
    private val heightState: MutableState<Int>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = CompositionLocalProvider(
        LocalTopNavigationState provides state
    ) {
        val density = LocalDensity.current
        val paddingValues = PaddingValues(
            top = if (TopNavigationBar.isTransparent(state.value.model)) 0.dp else {
                with(density) {
                    heightState.value.toDp()
                }
            }
        )
        content(paddingValues)
    }
}
