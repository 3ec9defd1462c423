/*
 * Wraps the repository's developer-mode disable call as a parameterless use case that emits
 * Boolean; the scheduler provider is only passed on to the base UseCase constructor.
 */
package com.android.app.usecase

import com.android.app.repository.DebugRepository
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class DebugDisableDeveloperModeUseCase @Inject constructor(schedulerProvider: SchedulerProvider,
                                                           private val debugRepository: DebugRepository) :
  UseCase<Unit, Boolean>(schedulerProvider) {

  override fun buildObservable(params: Unit): Observable<Boolean> {
    // The repository stream is returned unchanged, so its values, errors and completion reach the
    // caller directly.
    return debugRepository.disableDeveloperMode()
  }
  
}
