package com.ixsafen.blazesdk.features.stories.widgets.viewmodels

import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl

/**
 * Loads the repository's stories for the view model's widget into the view model.
 * The emitted id itself is not used.
 */
class LoadStoriesLambda(
    private val viewModel: StoriesWidgetViewModel,
) {
    /**
     * The repository is queried by the view model's widget id, so the emitted id is ignored.
     */
    suspend operator fun invoke(id: String) {
        val stories = StoriesRepositoryImpl.instance.getStories(viewModel.widgetId)
        viewModel.setStories(stories)
    }
}
