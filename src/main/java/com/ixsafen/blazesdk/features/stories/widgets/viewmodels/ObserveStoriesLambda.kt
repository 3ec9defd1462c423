package com.ixsafen.blazesdk.features.stories.widgets.viewmodels

import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the stories flow, filtered to the view model's widget id, and reloads the
 * stories through [LoadStoriesLambda] on each emission.
 */
class ObserveStoriesLambda(
    private val viewModel: StoriesWidgetViewModel,
) {
    suspend operator fun invoke() {
        // collectLatest cancels an unfinished load when another matching id arrives, so only the
        // newest load completes.
        MappingFlow(StoriesRepositoryImpl.storiesFlow, viewModel)
            .collectLatest { id ->
                LoadStoriesLambda(viewModel).invoke(id as String)
            }
    }
}
