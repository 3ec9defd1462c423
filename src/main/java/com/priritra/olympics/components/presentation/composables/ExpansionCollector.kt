/*
 * Routes the first LazyListInfo it receives to onNodeSelect and each later one to onNodeToggle,
 * clearing the shared isOnSelected flag after the first unless it is set true again.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class ExpansionCollector(
    private val onNodeSelect: (LazyListInfo) -> Unit,
    private val onNodeToggle: (LazyListInfo) -> Unit,
    private val isOnSelected: MutableState<Boolean>
) : FlowCollector<LazyListInfo> {
    override suspend fun emit(value: LazyListInfo) {
        if (isOnSelected.value) {
            onNodeSelect.invoke(value)
            isOnSelected.value = false
        } else {
            onNodeToggle.invoke(value)
        }
    }
}
