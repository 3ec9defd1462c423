package com.ixsafen.blazesdk.features.stories.widgets.viewmodels

import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl

/**
 * Refreshes the repository's stories for the view model's current widget id.
 */
class StoryFetchLambda(
    private val viewModel: StoriesWidgetViewModel,
) {
    suspend operator fun invoke() {
        // The widget id is read at call time, so it uses whatever id the view model holds then.
        StoriesRepositoryImpl.instance.refreshStories(viewModel.widgetId)
    }
}
