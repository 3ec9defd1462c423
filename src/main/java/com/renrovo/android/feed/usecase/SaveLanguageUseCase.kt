/*
 * Hands the language code to the repository's saveLanguage and returns its Boolean stream as it
 * is; errors are not turned into values.
 */
package com.renrovo.android.feed.usecase

import com.renrovo.android.feed.repository.FeedRepository
import handroix.arch.SchedulerProvider
import io.reactivex.Observable

/** Chooses the language of the configuration. */
class SaveLanguageUseCase(private val repository: FeedRepository, schedulerProvider: SchedulerProvider) :
    handroix.arch.usecase.UseCase<SaveLanguageUseCase.a_2, Boolean>(schedulerProvider) {

    /**
     * The code is passed on without any check of its format.
     */
    class a_2(val languageCode: String)

    override fun buildObservable(params: SaveLanguageUseCase.a_2): Observable<Boolean> = repository.saveLanguage(params.languageCode)
}
