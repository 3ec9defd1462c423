package com.ixsafen.blazesdk.features.moments.widgets.viewmodels

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the updates that belong to this widget's key
internal class KeyFilterCollector(
    private val upstream: FlowCollector<String>,
    private val viewModel: MomentsWidgetViewModel
) : FlowCollector<String> {
    /**
     * Updates for other widgets are dropped here, so each widget reloads only for its own key.
     */
    override suspend fun emit(value: String) {
        if (value == viewModel.widgetKey) {
            upstream.emit(value)
        }
    }
}
