/*
 * This composable lambda object renders TopNavigationBarHost from a MutableState. It reads
 * state.value inside invoke, so a state change recomposes the host with the new bar state.
 */
package com.android.componentscore.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.android.coreui.modelnew.items.LinkItem

internal class TopBarContentLambda(
    private val state: MutableState<TopNavigationBarState>,
    private val onItemClick: (buttonPosition: Offset, menuChild: LinkItem) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopNavigationBarHost(
            topNavigationState = state.value,
            onItemClick = onItemClick
        )
    }
}
