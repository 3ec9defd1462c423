/*
 * Subscribes to a test push topic taken from the feed config: it reads the config once, picks the
 * topic with Notifications.getTestTopic and delegates the subscription to
 * DebugSubscribeTopicUseCase. The result is wrapped in Either, so config failures and thrown
 * errors reach the caller as values rather than as stream errors.
 */
package com.android.app.usecase

import com.android.app.entity.Notifications
import com.renrovo.android.feed.usecase.GetConfigUseCase
import handroix.arch.Either
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class DebugSubscribeTestTopicUseCase @Inject constructor(schedulerProvider: SchedulerProvider,
                                                         private val getConfigUseCase: GetConfigUseCase,
                                                         private val debugSubscribeTopicUseCase: DebugSubscribeTopicUseCase) :
  UseCase<Unit, Either<Boolean>>(schedulerProvider) {
  
  /**
   * Errors from the config, the topic lookup or the subscription never terminate the stream;
   * onErrorReturn wraps them as Either.Error.
   */
  override fun buildObservable(params: Unit): Observable<Either<Boolean>> {
    // The config request is built with GetConfigUseCase.a_2(false); take(1) keeps only the first
    // config emission, so a later config cannot start a second subscription.
    return getConfigUseCase.execute(GetConfigUseCase.a_2(false))
        .take(1)
        .switchMap { config: Either<com.renrovo.android.feed.entity.d_2> ->
          when (config) {
            is Either.Error -> Observable.just(config)
            is Either.Success -> {
              val feedConfig: com.renrovo.android.feed.entity.d_2 = config.a()
              val testTopic = Notifications.getTestTopic(feedConfig.c())
              // Each emission from the subscription is mapped to Either.a.b(true), so the Boolean
              // it carries is discarded.
              debugSubscribeTopicUseCase.execute(DebugSubscribeTopicUseCase.Params(testTopic))
                  .map { Either.a.b(true) }
            }
          }
        }.onErrorReturn { error -> Either.Error(error) }
  }
}
