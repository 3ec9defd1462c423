/*
 * Wraps the repository's configuration stream so that each configuration, and any error, arrives
 * as an Either value.
 */
package com.renrovo.android.feed.usecase

import com.renrovo.android.feed.entity.d_2
import com.renrovo.android.feed.repository.FeedRepository
import handroix.arch.Either
import handroix.arch.SchedulerProvider
import io.reactivex.Observable

/** The configuration, downloaded again when [a_2.forceRefresh] is set or its time to live has run out. */
class GetConfigUseCase(private val repository: FeedRepository, schedulerProvider: SchedulerProvider) :
    handroix.arch.usecase.UseCase<GetConfigUseCase.a_2, Either<d_2>>(schedulerProvider) {

    /**
     * forceRefresh is passed straight to the repository's config call.
     */
    class a_2(val forceRefresh: Boolean = false)

    /**
     * onErrorReturn turns a failure into an emitted value, so subscribers see it in the stream
     * rather than as onError.
     */
    override fun buildObservable(params: GetConfigUseCase.a_2): Observable<Either<d_2>> = repository.config(params.forceRefresh).map<Either<d_2>> { Either.b(it) }.onErrorReturn { Either.a(it) }
}
