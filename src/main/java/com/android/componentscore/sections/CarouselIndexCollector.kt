/*
 * Copies each Int emitted by a flow into the shared navigation-bar state's scrollPosition; copy
 * keeps the other fields, and each emit replaces state.value.
 */
package com.android.componentscore.sections

import androidx.compose.runtime.MutableState
import com.android.componentscore.common.TopNavigationBarState
import kotlinx.coroutines.flow.FlowCollector

private class CarouselIndexCollector<T>(
    private val state: MutableState<TopNavigationBarState>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        updateIndex(value)
    }

    suspend fun updateIndex(i: Int) {
        state.value = state.value.copy(
            scrollPosition = i,
        )
    }
}
