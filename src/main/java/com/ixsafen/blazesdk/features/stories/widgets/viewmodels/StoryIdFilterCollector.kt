package com.ixsafen.blazesdk.features.stories.widgets.viewmodels

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards to [downstream] only the ids equal to the view model's widget id.
 */
class StoryIdFilterCollector(
    private val downstream: FlowCollector<String>,
    private val viewModel: StoriesWidgetViewModel,
) : FlowCollector<String> {
    override suspend fun emit(storyId: String) {
        // Ids for other widgets are dropped silently; nothing is emitted for them.
        if (storyId == viewModel.widgetId) {
            downstream.emit(storyId)
        }
    }
}
