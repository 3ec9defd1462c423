/*
 * Fetches the moments stored under the view model's widget key and hands them to the view model.
 */
package com.ixsafen.blazesdk.features.moments.widgets.viewmodels

import com.ixsafen.blazesdk.features.moments.repos.MomentsRepository

internal class LoadListLambda(
    private val viewModel: MomentsWidgetViewModel
) {
    suspend operator fun invoke(key: String) {
        val moments = MomentsRepository.getMomentsForEntry(viewModel.widgetKey)
        viewModel.updateMoments(moments)
    }
}
