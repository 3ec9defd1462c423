/*
 * Reads the remote config once and the app preferences, then subscribes to or unsubscribes from
 * the news topics plus the topics for the user's favourite country. A config error is passed
 * straight through as the result. On success, each preferences emission rebuilds the topic list
 * and runs one subscribe or unsubscribe call, and each emission of that call becomes a successful
 * true.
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

/**
 * Turns news push notifications on or off: subscribes to or unsubscribes from the news topics plus
 * the favourite-country topics. Errors come out as Either.Error values instead of terminating the
 * stream.
 */
open class SaveNewsNotificationsUseCase @Inject constructor(
        schedulerProvider: SchedulerProvider,
        private val getConfigUseCase: GetConfigUseCase,
        private val getAppPreferencesUseCase: GetAppPreferencesUseCase,
        private val enableTopicSubscriptionUseCase: EnableTopicSubscriptionUseCase,
        private val notificationsRepository: NotificationsRepository
) : UseCase<SaveNewsNotificationsUseCase.Params, Either<Boolean>>(schedulerProvider) {

    data class Params(val enabled: Boolean)

    /**
     * take(1) uses only the first config emission, so later config changes do not restart the
     * chain and switchMap only ever follows one inner stream.
     */
    override fun buildObservable(params: Params) =
            getConfigUseCase.execute(GetConfigUseCase.a_2(false))
                    .take(1)
                    .switchMap {
                        when (it) {
                            is Either.Error -> Observable.just(it)
                            is Either.Success -> {
                                val config = it.a().c()
                                getAppPreferencesUseCase.execute(Unit)
                                        .concatMap {
                                            val topics = Notifications.getNewsTopics(config) +
                                                    Notifications.getCountryPushTopics(config, it.favouriteCountry)

                                            if (params.enabled) {
                                                // When enabling, topic subscription is switched on
                                                // first, and subscribeTopics starts once for each
                                                // value it emits.
                                                enableTopicSubscriptionUseCase.execute(Unit)
                                                        .concatMap {
                                                            notificationsRepository.subscribeTopics(topics)
                                                        }
                                            } else {
                                                // Turning notifications off skips the enable step
                                                // and unsubscribes directly.
                                                notificationsRepository.unsubscribeTopics(topics)
                                            }
                                        }
                                        .map { Either.a.b(true) }
                            }
                        }
                    }
                    .onErrorReturn { Either.Error(it) }

}
