/*
 * Sets an integration's environment by passing the configuration, the integration id and the
 * environment type to the repository. It returns the repository's Boolean stream unchanged.
 */
package com.renrovo.android.feed.usecase

import com.renrovo.android.feed.entity.d_2
import com.renrovo.android.feed.repository.FeedRepository
import handroix.arch.SchedulerProvider
import io.reactivex.Observable

/** Chooses the environment of an integration. */
class SwitchIntegrationEnvironmentUseCase(private val repository: FeedRepository, schedulerProvider: SchedulerProvider) :
    handroix.arch.usecase.UseCase<SwitchIntegrationEnvironmentUseCase.a_2, Boolean>(schedulerProvider) {

    /**
     * All three values go to saveIntegrationEnvironment in this order: configuration, id, type.
     */
    class a_2(val configuration: d_2, val integrationId: String, val environmentType: String)

    override fun buildObservable(params: SwitchIntegrationEnvironmentUseCase.a_2): Observable<Boolean> = repository.saveIntegrationEnvironment(params.configuration, params.integrationId, params.environmentType)
}
