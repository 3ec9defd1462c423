/*
 * Wraps the medal standings repository as a use case. buildObservable passes the URL and refresh
 * timer from Params to the repository's updates stream. stopPolling passes a URL to the repository
 * to stop that polling.
 */
package com.android.app.usecase

import com.android.app.entity.MedalStandingsEntity
import com.android.app.repository.MedalStandingsRepository
import handroix.arch.Either
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import javax.inject.Inject

open class GetMedalStandingsUseCase @Inject constructor(
        schedulerProvider: SchedulerProvider,
        private val medalStandingsRepository: MedalStandingsRepository
) : UseCase<GetMedalStandingsUseCase.Params, Either<MedalStandingsEntity>>(schedulerProvider) {

    public override fun buildObservable(params: Params) = medalStandingsRepository.updates(params.url, params.refreshTimer)

    data class Params(
        val url: String,
        val refreshTimer: Int
    )

    /**
     * Give the same url that was used in Params so it matches the stream being polled.
     */
    fun stopPolling(url: String) = medalStandingsRepository.stopPolling(url)
}
