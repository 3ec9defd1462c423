package com.ixsafen.blazesdk.features.stories.widgets.viewmodels

import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the repository's expiry dates and hands each emitted map to [ExpiredEntriesLambda].
 */
class ObserveExpiryLambda(
    private val viewModel: StoriesWidgetViewModel,
) {
    suspend operator fun invoke() {
        // collectLatest cancels an unfinished removal when a newer expiry map arrives.
        StoriesRepositoryImpl.expiryFlow.collectLatest { entries ->
            ExpiredEntriesLambda(viewModel).invoke(entries)
        }
    }
}
