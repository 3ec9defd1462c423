/*
 * Stores a push payload string through the debug repository, as a use case whose Params hold the
 * payload and whose result is the repository's Boolean stream.
 */
package com.android.app.usecase

import com.android.app.repository.DebugRepository
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class DebugSaveLastPushPayloadUseCase @Inject constructor(schedulerProvider: SchedulerProvider,
                                                          private val debugRepository: DebugRepository) :
  UseCase<DebugSaveLastPushPayloadUseCase.Params, Boolean>(schedulerProvider) {

  override fun buildObservable(params: Params): Observable<Boolean> {
    // The payload goes to the repository unchanged, with no validation in this class.
    return debugRepository.setLastPushPayload(params.payload)
  }
  
  data class Params(val payload: String)
}
