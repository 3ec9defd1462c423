/*
 * Watches the repository's expiry map and passes each emitted map to ExpiredEntriesLambda.
 */
package com.ixsafen.blazesdk.features.videos.widgets.viewmodels

import com.ixsafen.blazesdk.features.videos.repos.VideosRepository
import kotlinx.coroutines.flow.collectLatest

internal class CollectVideosFlowLambda(private val viewModel: VideosWidgetViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        // A newer map cancels any expiry check still running.
        VideosRepository.assetsExpiryFlow.collectLatest(ExpiredEntriesLambda(viewModel))
    }
}
