/*
 * Prepares the view model for a reload, loads moments, then clears reloadJob.
 */
package com.ixsafen.blazesdk.features.moments.widgets.viewmodels

internal class ReloadWidgetLambda(
    private val viewModel: MomentsWidgetViewModel
) {
    suspend operator fun invoke() {
        viewModel.prepareReload()
        viewModel.loadMoments()
        // Reached only after loadMoments returns.
        viewModel.reloadJob = null
    }
}
