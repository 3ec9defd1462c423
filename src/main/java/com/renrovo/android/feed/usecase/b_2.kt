package com.renrovo.android.feed.usecase

import com.renrovo.android.feed.repository.FeedRepository
import handroix.arch.SchedulerProvider
import io.reactivex.Observable

/** Switches an integration on or off. */
class b_2(private val repository: FeedRepository, schedulerProvider: SchedulerProvider) :
    handroix.arch.usecase.UseCase<b_2.a_2, Boolean>(schedulerProvider) {

    class a_2(val integrationId: String)

    override fun buildObservable(params: b_2.a_2): Observable<Boolean> = repository.toggleIntegration(params.integrationId)
}
