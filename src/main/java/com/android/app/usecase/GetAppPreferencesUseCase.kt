package com.android.app.usecase

import com.android.app.entity.AppPreferencesEntity
import com.android.app.repository.AppPreferencesRepository
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class GetAppPreferencesUseCase @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val appPreferencesRepository: AppPreferencesRepository
) :
    UseCase<Unit, AppPreferencesEntity>(schedulerProvider) {

    /**
     * Forwards the repository stream unchanged, so its emission count and errors reach callers as
     * they are. The scheduler handling comes from UseCase.
     */
    override fun buildObservable(params: Unit): Observable<AppPreferencesEntity> =
        appPreferencesRepository.get()
}
