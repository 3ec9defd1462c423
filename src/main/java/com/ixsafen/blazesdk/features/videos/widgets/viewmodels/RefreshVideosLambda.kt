/*
 * Runs one refresh pass for the view model.
 */
package com.ixsafen.blazesdk.features.videos.widgets.viewmodels

internal class RefreshVideosLambda(private val viewModel: VideosWidgetViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.prepareRefresh()
        viewModel.refreshItems()
        // refreshJob is set to null after both steps finish.
        viewModel.refreshJob = null
    }
}
