/*
 * Keeps the view model's index LiveData in step with the repository's interaction-state map until
 * cancelled.
 */
package com.ixsafen.blazesdk.features.moments.widgets.viewmodels

import com.ixsafen.blazesdk.features.moments.repos.MomentsRepository
import kotlinx.coroutines.flow.collectLatest

internal class ObserveIndexLambda(
    private val viewModel: MomentsWidgetViewModel
) {
    suspend operator fun invoke() {
        // A newer map cancels any lookup still running.
        MomentsRepository.interactionStatesFlow.collectLatest {
            FindIndexLambda(viewModel)(it)
        }
    }
}
