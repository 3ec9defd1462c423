/*
 * Fetches the recommended items for a URL with the configuration and the optional layout. It turns
 * the list or the failure into an Either emitted on one stream.
 */
package com.renrovo.android.feed.usecase

import com.renrovo.android.feed.entity.d_2
import com.renrovo.android.feed.entity.n
import com.renrovo.android.feed.repository.FeedRepository
import handroix.arch.Either
import handroix.arch.SchedulerProvider
import io.reactivex.Observable

/** The recommended items of a section, drawn in [a_2.layout] when it is set. */
class GetRecommendationFeedUseCase(private val repository: FeedRepository, schedulerProvider: SchedulerProvider) :
    handroix.arch.usecase.UseCase<GetRecommendationFeedUseCase.a_2, Either<List<n>>>(schedulerProvider) {

    /**
     * layout may be null; it is handed to the repository unchanged.
     */
    class a_2(val recommendationUrl: String, val configuration: d_2, val layout: String?)

    /**
     * The explicit Either type on map fixes the stream's element type, which the value from
     * onErrorReturn must match.
     */
    override fun buildObservable(params: GetRecommendationFeedUseCase.a_2): Observable<Either<List<n>>> = repository.recommendations(params.recommendationUrl, params.configuration, params.layout).map<Either<List<n>>> { Either.b(it) }.onErrorReturn { Either.a(it) }
}
