/*
 * Resets onboarding after dropping push topic subscriptions: it reads the app preferences once,
 * unsubscribes every topic listed there, then asks the debug repository to reset onboarding.
 */
package com.android.app.usecase

import com.android.app.repository.DebugRepository
import com.android.app.repository.NotificationsRepository
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class DebugResetOnboardingUseCase @Inject constructor(schedulerProvider: SchedulerProvider,
                                                      private val getAppPreferencesUseCase: GetAppPreferencesUseCase,
                                                      private val debugRepository: DebugRepository,
                                                      private val notificationsRepository: NotificationsRepository) :
  UseCase<Unit, Boolean>(schedulerProvider) {

  override fun buildObservable(params: Unit): Observable<Boolean> {
    return getAppPreferencesUseCase.execute(Unit)
        .take(1)
        .switchMap {
	        // concatMap runs resetOnboarding once for each value the unsubscribe emits, in order;
	        // if unsubscribe completes without emitting, no reset happens, and an unsubscribe
	        // error ends the stream before any reset.
	        notificationsRepository.unsubscribeTopics(it.notificationTopics).concatMap {
		        debugRepository.resetOnboarding()
	        }
        }
  }
}
