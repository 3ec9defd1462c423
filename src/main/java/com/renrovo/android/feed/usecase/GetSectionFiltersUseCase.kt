/*
 * A use case without parameters that returns the repository's section-filter stream as it is.
 * Unlike the Either use cases, it does not catch errors, so they reach subscribers.
 */
package com.renrovo.android.feed.usecase

import com.renrovo.android.feed.entity.v
import com.renrovo.android.feed.repository.FeedRepository
import handroix.arch.SchedulerProvider
import io.reactivex.Observable

/** The saved section filters. */
class GetSectionFiltersUseCase(private val repository: FeedRepository, schedulerProvider: SchedulerProvider) :
    handroix.arch.usecase.UseCase<Unit, v>(schedulerProvider) {

    override fun buildObservable(params: Unit): Observable<v> = repository.sectionFilters()
}
