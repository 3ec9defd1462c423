/*
 * Exposes the repository's adv-tester toggle as a use case whose Params carry the requested on or
 * off flag.
 */
package com.android.app.usecase

import com.android.app.repository.DebugRepository
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class DebugEnableAdvTesterUseCase @Inject constructor(schedulerProvider: SchedulerProvider,
                                                      private val debugRepository: DebugRepository) :
  UseCase<DebugEnableAdvTesterUseCase.Params, Boolean>(schedulerProvider) {

  override fun buildObservable(params: Params): Observable<Boolean> {
    // The flag is forwarded as given, and the repository's Boolean stream is returned without
    // mapping or error handling.
    return debugRepository.enableAdvTester(params.enable)
  }
  
  data class Params(val enable: Boolean)
}
