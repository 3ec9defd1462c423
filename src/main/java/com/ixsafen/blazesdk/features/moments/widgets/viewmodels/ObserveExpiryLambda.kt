/*
 * Runs the expiry check on every map of asset expiry times the repository emits.
 */
package com.ixsafen.blazesdk.features.moments.widgets.viewmodels

import com.ixsafen.blazesdk.features.moments.repos.MomentsRepository
import kotlinx.coroutines.flow.collectLatest

internal class ObserveExpiryLambda(
    private val viewModel: MomentsWidgetViewModel
) {
    suspend operator fun invoke() {
        // collectLatest cancels an unfinished check when a newer map arrives.
        MomentsRepository.assetsExpiryTimesFlow.collectLatest {
            ExpiryCheckLambda(viewModel)(it)
        }
    }
}
