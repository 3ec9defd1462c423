package com.renrovo.android.feed.usecase

import com.renrovo.android.feed.repository.FeedRepository
import handroix.arch.SchedulerProvider
import io.reactivex.Observable

/** Keeps an item that failed to draw, with its error. */
class h_2(private val repository: FeedRepository, schedulerProvider: SchedulerProvider) :
    handroix.arch.usecase.UseCase<h_2.a_2, Boolean>(schedulerProvider) {

    class a_2(val itemId: String, val error: Throwable)

    override fun buildObservable(params: h_2.a_2): Observable<Boolean> = repository.saveItemError(params.itemId, params.error)
}
