/*
 * Flips an integration by id through the repository's toggleIntegration and returns its Boolean
 * stream. No on or off value is passed, so the new state is decided in the repository.
 */
package com.renrovo.android.feed.usecase

import com.renrovo.android.feed.repository.FeedRepository
import handroix.arch.SchedulerProvider
import io.reactivex.Observable

/** Switches an integration on or off. */
class ToggleIntegrationEnableUseCase(private val repository: FeedRepository, schedulerProvider: SchedulerProvider) :
    handroix.arch.usecase.UseCase<ToggleIntegrationEnableUseCase.a_2, Boolean>(schedulerProvider) {

    class a_2(val integrationId: String)

    override fun buildObservable(params: ToggleIntegrationEnableUseCase.a_2): Observable<Boolean> = repository.toggleIntegration(params.integrationId)
}
