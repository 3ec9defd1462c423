/*
 * TopNavigationBarHost draws TopNavigationBar from a given state. TopBarWrapper owns a remembered
 * MutableState of that bar state and a measured bar height. It draws the content and the bar in
 * one Box, content first, and feeds the bar's measured height back through heightState.
 */
package com.android.componentscore.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onSizeChanged
import com.android.componentscore.sections.top.TopNavigationBar
import com.android.coreui.modelnew.items.LinkItem
import dev.chrisbanes.haze.HazeState

/**
 * The top bar of the screen host, drawn from the current bar state.
 */
@Composable
fun TopNavigationBarHost(
    topNavigationState: TopNavigationBarState,
    onItemClick: (buttonPosition: Offset, menuChild: LinkItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    TopNavigationBar(topNavigationState, modifier, onItemClick)
}

/**
 * Holds the bar state that the screens below replace through LocalTopNavigationState, draws the
 * content with a top padding of the measured bar height and the bar above it.
 */
@Composable
fun TopBarWrapper(
    onItemClick: (buttonPosition: Offset, menuChild: LinkItem) -> Unit,
    modifier: Modifier? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Starts with a fresh HazeState. The state object lives as long as the wrapper stays in the
    // composition, so screens that replace its value keep sharing the same holder.
    val state: MutableState<TopNavigationBarState> = remember {
        mutableStateOf(TopNavigationBarState(hazeState = HazeState()))
    }
    // Height in pixels, which stays 0 until the bar has been measured once.
    val heightState: MutableState<Int> = remember { mutableIntStateOf(0) }
    // Both lambdas are remembered against their inputs, so they are rebuilt only when content or
    // onItemClick changes. state and heightState are themselves remembered, so they stay the same
    // objects.
    val providedContent = remember(content) { TopBarProvidedContentLambda(state, content, heightState) }
    val barContent = remember(onItemClick) { TopBarContentLambda(state, onItemClick) }
    Box(modifier = modifier ?: Modifier) {
        // Drawn before the bar, so inside the Box the bar is drawn over the top of the content.
        providedContent()
        // onSizeChanged writes the bar's pixel height on every resize for heightState's readers.
        // For example, a 168 px bar replaces the initial 0 after its first measurement.
        Box(modifier = Modifier.onSizeChanged { heightState.value = it.height }) {
            barContent()
        }
    }
}
