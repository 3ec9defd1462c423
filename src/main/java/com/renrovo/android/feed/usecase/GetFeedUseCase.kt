/*
 * Loads a feed through the repository for the endpoint, the configuration and the optional
 * filters. It delivers the result or the failure as an Either value on one stream.
 */
package com.renrovo.android.feed.usecase

import com.renrovo.android.feed.entity.i
import com.renrovo.android.feed.entity.v
import com.renrovo.android.feed.repository.FeedRepository
import handroix.arch.Either
import handroix.arch.SchedulerProvider
import io.reactivex.Observable

/** A feed: the end point [a_2.endpoint] with its placeholders resolved (the saved filters among them). */
class GetFeedUseCase(private val repository: FeedRepository, schedulerProvider: SchedulerProvider) :
    handroix.arch.usecase.UseCase<GetFeedUseCase.a_2, Either<i>>(schedulerProvider) {

    /**
     * filters defaults to null and is passed to the repository as it is.
     */
    class a_2(val endpoint: String, val configuration: com.renrovo.android.feed.entity.d_2, val filters: v? = null, val forceRefresh: Boolean = false)

    /**
     * An error becomes an emitted value built from the throwable, so the stream completes instead
     * of failing.
     */
    override fun buildObservable(params: GetFeedUseCase.a_2): Observable<Either<i>> = repository.feed(params.endpoint, params.configuration, params.filters).map<Either<i>> { Either.b(it) }.onErrorReturn { Either.a(it) }
}
