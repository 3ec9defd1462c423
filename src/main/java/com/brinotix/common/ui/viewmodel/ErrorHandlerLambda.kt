/*
 * Acts as a flow error handler: any upstream error replaces the view model's UI state with an
 * error state and emits nothing.
 */
package com.brinotix.common.ui.viewmodel

import com.android.coreui.model.FeedModel
import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlerLambda(
    private val viewModel: LinkHandlerViewModel,
) : suspend (FlowCollector<FeedModel>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<FeedModel>, error: Throwable) {
        viewModel.uiState.value = FeedState.Error(error)
    }
}
