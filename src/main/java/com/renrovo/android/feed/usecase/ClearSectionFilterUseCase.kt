/*
 * A use case with no parameters that returns the repository's clear-filters stream unchanged,
 * Boolean included, with no error handling of its own.
 */
package com.renrovo.android.feed.usecase

import com.renrovo.android.feed.repository.FeedRepository
import handroix.arch.SchedulerProvider
import io.reactivex.Observable

/** Clears the saved section filters. */
class ClearSectionFilterUseCase(private val repository: FeedRepository, schedulerProvider: SchedulerProvider) :
    handroix.arch.usecase.UseCase<Unit, Boolean>(schedulerProvider) {

    override fun buildObservable(params: Unit): Observable<Boolean> = repository.clearSectionFilters()
}
