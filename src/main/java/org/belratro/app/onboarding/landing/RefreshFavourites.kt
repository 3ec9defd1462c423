package org.belratro.app.onboarding.landing

import kotlinx.coroutines.CoroutineScope
import org.belratro.app.data.model.FetchMode

/**
 * Refreshes the favourite athletes, using the cache where possible.
 */
class RefreshFavourites(
    private val viewModel: LandingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The empty first argument and CACHE_IF_POSSIBLE are passed as-is; the result is
        // discarded.
        viewModel.loadAthletes.fetch(
            "",
            FetchMode.CACHE_IF_POSSIBLE
        )
    }
}
