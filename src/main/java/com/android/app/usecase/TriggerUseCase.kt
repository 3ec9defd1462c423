/*
 * Wraps TriggerRepository.get as a UseCase: buildObservable unpacks the TriggerEntity from Params
 * and returns the repository's String Observable unchanged, while the scheduler provider goes only
 * to the UseCase base.
 */
package com.android.app.usecase

import com.android.app.entity.TriggerEntity
import com.android.app.repository.TriggerRepository
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class TriggerUseCase @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val triggerRepository: TriggerRepository
) : UseCase<TriggerUseCase.Params, String>(schedulerProvider) {

    override fun buildObservable(params: Params): Observable<String> {
        return triggerRepository.get(params.triggerEntity)
    }

    data class Params(val triggerEntity: TriggerEntity)
}
