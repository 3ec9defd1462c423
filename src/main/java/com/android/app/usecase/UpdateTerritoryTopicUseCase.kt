/*
 * Reconciles the notification territory topic with the current config. It takes the first config
 * and the first preferences emission, unsubscribes a stored topic whose ending no longer matches,
 * then subscribes to the config's territory topic when subscriptions are enabled and that topic
 * differs from the stored one. Config errors pass through unchanged, and any stream error becomes
 * Either.Error.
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

class UpdateTerritoryTopicUseCase @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val getConfigUseCase: GetConfigUseCase,
    val getAppPreferencesUseCase: GetAppPreferencesUseCase,
    val notificationsRepository: NotificationsRepository
) : UseCase<Unit, Either<Boolean>>(schedulerProvider) {

    override fun buildObservable(params: Unit): Observable<Either<Boolean>> {
        // take(1) on both config and preferences limits each to its first emission, so the chain
        // runs one reconciliation and then completes.
        return getConfigUseCase.execute(GetConfigUseCase.a_2())
            .take(1)
            .switchMap { config ->
                when (config) {
                    is Either.Success -> {
                        val configData = config.a()
                        getAppPreferencesUseCase.execute(Unit)
                            .take(1)
                            .concatMap { preferences ->
                                // Drop the stored topic when it no longer matches the configured territory
                                val previousTerritoryTopic = preferences.territoryTopic.orEmpty()
                                // The check is a case-insensitive suffix match against the c().o()
                                // string; an empty or null stored topic skips unsubscribing
                                // entirely.
                                if (previousTerritoryTopic.isNotEmpty() &&
                                    !previousTerritoryTopic.endsWith(configData.c().o(), true)
                                ) {
                                    // Mapping back to preferences lets the next step see the same
                                    // stored topic whatever the unsubscribe call emits.
                                    notificationsRepository
                                        .unsubscribeTopics(listOf(previousTerritoryTopic))
                                        .map { preferences }
                                } else {
                                    Observable.just(preferences)
                                }
                            }
                            .concatMap { preferences ->
                                val territoryTopic = Notifications.getTerritoryTopic(configData.c())
                                // This is still the topic read before any unsubscribe; if it
                                // equals the new topic, no subscribe call is made.
                                val previousTerritoryTopic = preferences.territoryTopic
                                if (preferences.isTopicSubscriptionEnabled &&
                                    territoryTopic.isNotEmpty() &&
                                    previousTerritoryTopic != territoryTopic
                                ) {
                                    notificationsRepository
                                        .subscribeTopics(listOf(territoryTopic))
                                        .map { Either.a.b(true) }
                                } else {
                                    // Every path emits Either.a.b(true), so the result does not
                                    // tell whether a subscribe happened.
                                    Observable.just(Either.a.b(true))
                                }
                            }
                    }
                    is Either.Error ->
                        Observable.just(config)
                }
            }
            .onErrorReturn { Either.Error(it) }
    }
}
