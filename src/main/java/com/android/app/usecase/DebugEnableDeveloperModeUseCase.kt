/*
 * Turns developer mode on only outside production: the isProd flag in Params decides whether the
 * repository is called at all.
 */
package com.android.app.usecase

import com.android.app.repository.DebugRepository
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class DebugEnableDeveloperModeUseCase @Inject constructor(schedulerProvider: SchedulerProvider,
                                                          private val debugRepository: DebugRepository) :
  UseCase<DebugEnableDeveloperModeUseCase.Params, Boolean>(schedulerProvider) {

  override fun buildObservable(params: DebugEnableDeveloperModeUseCase.Params): Observable<Boolean> {
    // Wrapping the flag in Observable.just lets flatMap choose the branch on subscription; isProd
    // = true emits a single false and completes without touching the repository, while false hands
    // over to the repository stream.
    return Observable.just(params.isProd)
        .flatMap { isProd ->
          if (isProd) {
            Observable.just(false)
          } else {
            debugRepository.enableDeveloperMode()
          }
        }
  }

  data class Params(val isProd: Boolean)
}
