/*
 * Copies each emitted toast into the view state's toast field.
 */
package com.brinotix.games.app

import com.android.coreui.modelnew.items.ToastItemModel
import kotlinx.coroutines.flow.FlowCollector

internal class ToastCollector(
    private val viewModel: MainViewModel
) : FlowCollector<ToastItemModel?> {

    override suspend fun emit(value: ToastItemModel?) = updateToast(value)

    suspend fun updateToast(toast: ToastItemModel?) {
        // A null toast clears the field.
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(toastDialog = toast)
    }
}
