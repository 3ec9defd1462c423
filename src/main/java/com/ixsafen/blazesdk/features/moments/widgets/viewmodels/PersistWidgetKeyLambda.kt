/*
 * Asks the repository to clear the entry stored under the view model's widget key.
 */
package com.ixsafen.blazesdk.features.moments.widgets.viewmodels

import com.ixsafen.blazesdk.features.moments.repos.MomentsRepository

internal class PersistWidgetKeyLambda(
    private val viewModel: MomentsWidgetViewModel
) {
    suspend operator fun invoke() {
        MomentsRepository.clearEntry(viewModel.widgetKey)
    }
}
