/*
 * Reads the remote config once and subscribes to or unsubscribes from its info topics. If
 * notifications are being enabled, topic subscription is switched on first. A config error is
 * passed through unchanged, each emission of the subscribe or unsubscribe call becomes a
 * successful true, and any error thrown along the way is turned into an error value.
 */
package com.android.app.usecase

import com.android.app.entity.Notifications
import com.android.app.repository.NotificationsRepository
import com.renrovo.android.feed.usecase.GetConfigUseCase
import handroix.arch.Either
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class SaveSpectatorInfoNotificationsUseCase @Inject constructor(
        schedulerProvider: SchedulerProvider,
        private val getConfigUseCase: GetConfigUseCase,
        private val getAppPreferencesUseCase: GetAppPreferencesUseCase,
        private val enableTopicSubscriptionUseCase: EnableTopicSubscriptionUseCase,
        private val notificationsRepository: NotificationsRepository
) : UseCase<SaveSpectatorInfoNotificationsUseCase.Params, Either<Boolean>>(schedulerProvider) {

    data class Params(val enabled: Boolean)

    /**
     * take(1) means a later config update never triggers another subscribe or unsubscribe.
     */
    override fun buildObservable(params: Params) =
            getConfigUseCase.execute(GetConfigUseCase.a_2(false))
                    .take(1)
                    .switchMap {
                        when (it) {
                            is Either.Error -> Observable.just(it)
                            is Either.Success -> {
                                val config = it.a().c()
                                // The topics come only from the config and do not depend on the
                                // user's preferences, unlike the news variant.
                                val topics = Notifications.getInfoTopics(config)

                                // Only the chosen branch is subscribed to, so enabling never
                                // unsubscribes and disabling never triggers the enable step.
                                val call =
                                        if (params.enabled) {
                                            // notifications enabled
                                            enableTopicSubscriptionUseCase.execute(Unit)
                                                    .concatMap {
                                                        notificationsRepository.subscribeTopics(topics)
                                                    }
                                        } else {
                                            // notifications disabled
                                            notificationsRepository.unsubscribeTopics(topics)
                                        }
                                // An error from this call ends in the onErrorReturn below, which
                                // emits one error value and then completes the stream.
                                call.map { Either.a.b(true) }
                            }
                        }
                    }
                    .onErrorReturn { Either.Error(it) }

}
