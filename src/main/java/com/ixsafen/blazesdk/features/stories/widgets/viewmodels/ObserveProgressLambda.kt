package com.ixsafen.blazesdk.features.stories.widgets.viewmodels

import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the repository's progress map and hands each emission to [PostProgressLambda].
 */
class ObserveProgressLambda(
    private val viewModel: StoriesWidgetViewModel,
) {
    suspend operator fun invoke() {
        // collectLatest drops an unfinished post when a newer progress map arrives.
        StoriesRepositoryImpl.progressFlow.collectLatest { progressMap ->
            PostProgressLambda(viewModel).invoke(progressMap)
        }
    }
}
