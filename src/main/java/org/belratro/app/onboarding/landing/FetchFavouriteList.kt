package org.belratro.app.onboarding.landing

import kotlinx.coroutines.CoroutineScope
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Sport

/**
 * Loads the sports for the landing screen, allowing cached data.
 */
class FetchFavouriteList(
    private val viewModel: LandingViewModel
) : suspend (CoroutineScope) -> Result<List<Sport>> {
    /**
     * The scope is ignored; noCache = false lets the use case answer from cached sports.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<List<Sport>> =
        viewModel.getSports(refresh = false)
}
