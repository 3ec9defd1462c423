/*
 * Collects URLs, asks the view model to navigate to each one, then clears urlFlow.
 */
package com.brinotix.common.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class StringEmitCollector(private val viewModel: WebViewViewModel) : FlowCollector<String> {

    override suspend fun emit(value: String) = emitString(value)

    private suspend fun emitString(url: String) {
        // The flag is true only when hasLink is false and nestingLevel is non-null and shallow; a
        // null nestingLevel gives false.
        viewModel.navigateToOf(url, !viewModel.hasLink && viewModel.nestingLevel?.isShallow() == true)

        // Reset urlFlow
        viewModel.urlFlow.value = null
    }
}
