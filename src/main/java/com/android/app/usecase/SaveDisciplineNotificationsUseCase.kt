/*
 * Brings a discipline's push-notification topic subscriptions in line with the notification
 * settings passed in. The flow reads the first config result, then for each app-preferences
 * emission it picks one branch from the settings' state and builds the topics to subscribe. It
 * passes that list, with all of the discipline's stored topics, to updateTopics. updateTopics
 * compares both lists with the topics already held in preferences, then asks the repository to
 * unsubscribe and then subscribe. Config errors are passed through as they are, and any thrown
 * error becomes Either.Error.
 */
package com.android.app.usecase

import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.Notifications
import com.android.app.entity.NotificationsEntity
import com.android.app.repository.NotificationsRepository
import com.renrovo.android.feed.entity.n
import com.renrovo.android.feed.usecase.GetConfigUseCase
import handroix.arch.Either
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SaveDisciplineNotificationsUseCase @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val getConfigUseCase: GetConfigUseCase,
    internal val getAppPreferencesUseCase: GetAppPreferencesUseCase,
    internal val enableTopicSubscriptionUseCase: EnableTopicSubscriptionUseCase,
    private val notificationsRepository: NotificationsRepository
) :
    UseCase<SaveDisciplineNotificationsUseCase.Params, Either<Boolean>>(schedulerProvider) {

    data class Params(val discipline: n, val ntfs: NotificationsEntity)

    override fun buildObservable(params: Params): Observable<Either<Boolean>> {

        /**
         * take(1) means only the first config result drives the flow, so later config emissions
         * cannot restart the topic update.
         */
        return getConfigUseCase.execute(GetConfigUseCase.a_2(false)).take(1).switchMap {
            when (it) {
                is Either.Error -> Observable.just(it)
                is Either.Success -> {
                    val configData = it.a() as com.renrovo.android.feed.entity.d_2
                    // concatMap handles preference emissions one at a time, in order, so two topic
                    // updates never overlap. Each result is then mapped to a success of true and
                    // delayed by one second.
                    getAppPreferencesUseCase.execute(Unit).concatMap { prefs ->
                        val settings = configData.c()
                        val discipline = params.discipline
                        val ntfs = params.ntfs

                        // The branches are checked in order and only the first match runs.
                        // Disabled wins over event codes, event codes win over advanced, and so
                        // on. Every branch marks all of the discipline's stored topics as
                        // candidates for unsubscribing.
                        when {
                            // Nothing is subscribed here, so every stored topic of the discipline
                            // that is still in preferences gets removed.
                            !ntfs.enabled -> {
                                val unsubscribeTopics = prefs.getAllDisciplineTopics(discipline)
                                updateTopics(prefs, unsubscribeTopics, emptyList())
                            }
                            !ntfs.eventCodeList.isEmpty() -> {
                                val unsubscribeTopics = prefs.getAllDisciplineTopics(discipline)
                                val subscribeTopics = Notifications.getDisciplineEventsTopics(
                                    settings,
                                    params.discipline,
                                    params.ntfs
                                )
                                updateTopics(prefs, unsubscribeTopics, subscribeTopics)
                            }
                            ntfs.isAdvanced() -> {
                                val unsubscribeTopics = prefs.getAllDisciplineTopics(discipline)
                                val subscribeTopics =
                                    Notifications.getDisciplineAdvancedTopics(
                                        settings,
                                        params.discipline,
                                        params.ntfs
                                    ) + Notifications.getDisciplinePushNewsTopics(
                                        settings,
                                        params.discipline
                                    )
                                updateTopics(prefs, unsubscribeTopics, subscribeTopics)
                            }
                            ntfs.enabledFromOnBoarding() -> {
                                val unsubscribeTopics = prefs.getAllDisciplineTopics(discipline)
                                val subscribeTopics =
                                    Notifications.getDisciplinePushNewsTopics(
                                        settings,
                                        params.discipline
                                    )
                                // Topic subscription is enabled first, and updateTopics runs once
                                // for each emission of that use case.
                                enableTopicSubscriptionUseCase.execute(Unit).concatMap {
                                    updateTopics(prefs, unsubscribeTopics, subscribeTopics)
                                }
                            }
                            else -> {
                                val unsubscribeTopics = prefs.getAllDisciplineTopics(discipline)
                                val subscribeTopics =
                                    Notifications.getDisciplineDefaultTopics(
                                        settings,
                                        params.discipline
                                    ) + Notifications.getDisciplinePushNewsTopics(
                                        settings,
                                        params.discipline
                                    )
                                // As in the onboarding branch, subscription is enabled before the
                                // default and news topics are applied.
                                enableTopicSubscriptionUseCase.execute(Unit).concatMap {
                                    updateTopics(prefs, unsubscribeTopics, subscribeTopics)
                                }
                            }
                        }
                    }.map { Either.a.b(true) }
                        .delay(1, TimeUnit.SECONDS)
                }
            }

        }.onErrorReturn { err -> Either.Error(err) }
    }

    /**
     * Returns the repository's subscribe result, or true right away when nothing changes. Example:
     * stored topics [a,b], subscribe [b,c], unsubscribe [a,b,d]. That gives newTopics [c]. For
     * removeTopics, [a,b,d] minus [b,c] is [a,d], and filtering to stored topics leaves [a].
     */
    private fun updateTopics(
        prefs: AppPreferencesEntity,
        unsubscribeTopics: List<String>,
        subscribeTopics: List<String>
    ): Observable<Boolean> {
        //only subscribe to topics that we aren't already subscribed to
        val newTopics = subscribeTopics.minus(prefs.notificationTopics)
        //unsubscribe from all topics that need to be unsubscribed that belong to our current topics
        val removeTopics =
            unsubscribeTopics.minus(subscribeTopics).filter { topic -> prefs.notificationTopics.contains(topic) }
        // Skipping the repository when both lists are empty avoids network calls for a change that
        // does nothing.
        if (newTopics.isEmpty() && removeTopics.isEmpty()) {
            return Observable.just(true)
        }
        // Unsubscribing runs before subscribing. A topic in both lists is kept out of
        // removeTopics, so the two steps never act on the same topic.
        return notificationsRepository.unsubscribeTopics(removeTopics).concatMap {
            notificationsRepository.subscribeTopics(newTopics)
        }
    }
}
