package com.ixsafen.blazesdk.features.stories.widgets.viewmodels

/**
 * Reloads the widget, refreshes its state and then clears the pending refresh job.
 */
class RefreshWidgetLambda(
    private val viewModel: StoriesWidgetViewModel,
) {
    suspend operator fun invoke() {
        viewModel.loadWidget()
        viewModel.refreshState()
        // Cleared only after both steps finish; if either throws, refreshJob keeps its old value.
        viewModel.refreshJob = null
    }
}
