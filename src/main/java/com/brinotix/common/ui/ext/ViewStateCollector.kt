/*
 * Copies each flow emission into a Compose MutableState with isLoading forced to false, so the
 * first emission ends loading.
 */
package com.brinotix.common.ui.ext

import androidx.compose.runtime.MutableState
import com.android.app.entity.LoadableState
import kotlinx.coroutines.flow.FlowCollector

internal class ViewStateCollector<T : LoadableState<T>>(
    private val state: MutableState<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val new = value.copy(isLoading = false)
        state.value = new
    }
}
