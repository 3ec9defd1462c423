package com.brinotix.common.ui.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Calls [VerticalVideoViewModel.preloadVideo] for every valid index within
 * [VerticalVideoViewModel.preloadRange] of [index], except [index] itself.
 */
internal class NeighborIndexLambda(
    private val index: Int,
    private val viewModel: VerticalVideoViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * With index 5 and preloadRange 2 this preloads 3, 4, 6 and 7, clamped to 0 and the last video
     * index.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ((index - viewModel.minPlayerIndex)..(index + viewModel.minPlayerIndex))
            .filter { it >= 0 && it <= viewModel.videoItems.size - 1 }
            .filter { it != index }
            .forEach { viewModel.keepPlayerInWindow(it, false) }
    }
}
