/*
 * Forwards each viewed-state map from the repository to PostProgressLambda for this widget's view
 * model.
 */
package com.ixsafen.blazesdk.features.videos.widgets.viewmodels

import com.ixsafen.blazesdk.features.videos.repos.VideosRepository
import kotlinx.coroutines.flow.collectLatest

internal class CollectProgressFlowLambda(private val viewModel: VideosWidgetViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        // collectLatest cancels an unfinished handler when a newer map arrives.
        VideosRepository.viewedStateFlow.collectLatest(PostProgressLambda(viewModel))
    }
}
