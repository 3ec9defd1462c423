/*
 * Reloads this widget's cached videos whenever the repository reports an update for its cache key,
 * dropping updates meant for other widgets.
 */
package com.ixsafen.blazesdk.features.videos.widgets.viewmodels

import com.ixsafen.blazesdk.features.videos.repos.VideosRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

internal class CollectStateFlowLambda(private val viewModel: VideosWidgetViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only react to updates for this widget's own cache key
        val flow = VideosRepository.entryUpdatesFlow.filter { key -> key == viewModel.cacheKey() }
        // collectLatest cancels a reload still in progress when a newer matching key arrives, so
        // the latest update wins.
        return flow.collectLatest(LoadVideoListLambda(viewModel))
    }
}
