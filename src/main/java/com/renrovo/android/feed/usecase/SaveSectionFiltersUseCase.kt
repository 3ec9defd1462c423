/*
 * Saves a section's filter list by passing the section id and the list to the repository. It
 * returns the repository's Boolean stream without catching errors.
 */
package com.renrovo.android.feed.usecase

import com.renrovo.android.feed.repository.FeedRepository
import handroix.arch.SchedulerProvider
import io.reactivex.Observable

/** Saves the filters chosen for a filterable section. */
class SaveSectionFiltersUseCase(private val repository: FeedRepository, schedulerProvider: SchedulerProvider) :
    handroix.arch.usecase.UseCase<SaveSectionFiltersUseCase.a_2, Boolean>(schedulerProvider) {

    /**
     * The list is passed on as given; an empty list is handed on too, with no check here.
     */
    class a_2(val sectionId: String, val filters: List<com.renrovo.android.feed.entity.j>)

    override fun buildObservable(params: SaveSectionFiltersUseCase.a_2): Observable<Boolean> = repository.saveSectionFilters(params.sectionId, params.filters)
}
