package org.belratro.app.onboarding.landing

import kotlinx.coroutines.CoroutineScope
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Team

/**
 * Loads the onboarding teams for the landing screen, allowing cached data.
 */
class FetchFavourites(
    private val viewModel: LandingViewModel
) : suspend (CoroutineScope) -> Result<List<Team>> {
    /**
     * The scope argument is unused; the call runs in the caller's coroutine and passes its Result
     * through unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<List<Team>> {
        return viewModel.getTeams(refresh = false)
    }
}
