/*
 * Passes the chosen environment type to the repository and returns its Boolean stream unchanged,
 * with no error handling of its own.
 */
package com.renrovo.android.feed.usecase

import com.renrovo.android.feed.repository.FeedRepository
import handroix.arch.SchedulerProvider
import io.reactivex.Observable

/** Chooses the environment of the configuration. */
class SaveEnvironmentUseCase(private val repository: FeedRepository, schedulerProvider: SchedulerProvider) :
    handroix.arch.usecase.UseCase<SaveEnvironmentUseCase.a_2, Boolean>(schedulerProvider) {

    /**
     * The type string is not checked here.
     */
    class a_2(val environmentType: String)

    override fun buildObservable(params: SaveEnvironmentUseCase.a_2): Observable<Boolean> = repository.saveEnvironment(params.environmentType)
}
