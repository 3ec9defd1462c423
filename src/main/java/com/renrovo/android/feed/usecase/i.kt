package com.renrovo.android.feed.usecase

import com.renrovo.android.feed.repository.FeedRepository
import handroix.arch.SchedulerProvider
import io.reactivex.Observable

/** Chooses the language of the configuration. */
class i(private val repository: FeedRepository, schedulerProvider: SchedulerProvider) :
    handroix.arch.usecase.UseCase<i.a_2, Boolean>(schedulerProvider) {

    class a_2(val languageCode: String)

    override fun buildObservable(params: i.a_2): Observable<Boolean> = repository.saveLanguage(params.languageCode)
}
