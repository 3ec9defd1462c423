/*
 * Rebuilds one country's notification topic subscriptions and applies the change on the device.
 * The first config result and each app preferences emission feed one of three branches:
 * notifications off, advanced selection, or default selection. Each branch builds a list of topics
 * to drop and a list to keep. updateTopics turns these lists into repository unsubscribe and
 * subscribe calls. Success arrives one second late as true, and any thrown error becomes an error
 * result.
 */
package com.android.app.usecase

import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.Notifications
import com.android.app.entity.NotificationsEntity
import com.android.app.repository.NotificationsRepository
import com.renrovo.android.feed.usecase.GetConfigUseCase
import handroix.arch.Either
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SaveCountryNotificationsUseCase @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val getConfigUseCase: GetConfigUseCase,
    private val getAppPreferencesUseCase: GetAppPreferencesUseCase,
    private val enableTopicSubscriptionUseCase: EnableTopicSubscriptionUseCase,
    private val notificationsRepository: NotificationsRepository
) : UseCase<SaveCountryNotificationsUseCase.Params, Either<Boolean>>(schedulerProvider) {

    /**
     * countryCode picks the country whose topics are rebuilt, and ntfs carries the requested
     * enabled flag and selection.
     */
    data class Params(val countryCode: String, val ntfs: NotificationsEntity)

    public override fun buildObservable(params: Params): Observable<Either<Boolean>> {
        /**
         * Only the first config emission is used, so later config emissions do not rerun the
         * update, and an error result is passed on unchanged.
         */
        return getConfigUseCase.execute(GetConfigUseCase.a_2(false))
            .take(1)
            .switchMap {
                when (it) {
                    is Either.Error -> Observable.just(it)
                    is Either.Success -> {
                        val config = it.a()
                        getAppPreferencesUseCase.execute(Unit)
                            .concatMap { prefs ->
                                val countryConfig = config.c()
                                val countryCode = params.countryCode
                                // Every branch asks to drop all of the country's stored topics,
                                // and the branches differ only in which topics they keep.
                                if (!params.ntfs.enabled) {
                                    // Disable all country topics
                                    val unsubscribeTopics = prefs.getAllCountryTopics(countryCode)
                                    // Push topics are kept here only when news is on and the
                                    // country also has topics in the other mode.
                                    val subscribeTopics = if ((prefs.isNewsEnabled) && (prefs.hasCountryTopicsInOtherMode(countryCode))) {
                                        // We have to restore push notifications if they are enabled
                                        Notifications.getCountryPushTopics(countryConfig, countryCode)
                                    } else emptyList()
                                    updateTopics(prefs, unsubscribeTopics, subscribeTopics)
                                } else {
                                    if (params.ntfs.isAdvanced()) {
                                        // Advanced selection
                                        val unsubscribeTopics = prefs.getAllCountryTopics(countryCode)
                                        // A null isParalympicUser counts as false, and push topics
                                        // are appended only when isNewsEnabled is true.
                                        val subscribeTopics = Notifications.getCountryAdvancedTopics(countryConfig, countryCode, params.ntfs, prefs.isParalympicUser ?: false).let {
                                            when (prefs.isNewsEnabled) {
                                                true -> {
                                                    it + Notifications.getCountryPushTopics(countryConfig, countryCode)
                                                }
                                                else -> it
                                            }
                                        }
                                        updateTopics(prefs, unsubscribeTopics, subscribeTopics)
                                    } else {
                                        // Default selection
                                        val unsubscribeTopics = prefs.getAllCountryTopics(countryCode)
                                        val hpcmom = prefs.hasPreviousCountryInOtherMode(countryCode)
                                        val subscribeTopics = Notifications.getCountryDefaultTopics(countryConfig, countryCode, prefs.isParalympicUser ?: false, hpcmom).let {
                                            when (prefs.isNewsEnabled) {
                                                true -> {
                                                    it + Notifications.getCountryPushTopics(countryConfig, countryCode)
                                                }
                                                else -> it
                                            }
                                        }
                                        // In the default branch, topic subscription is enabled
                                        // first, and the topic update runs once per emission of
                                        // that call.
                                        enableTopicSubscriptionUseCase.execute(Unit)
                                            .concatMap {
                                                // Update device topics
                                                updateTopics(prefs, unsubscribeTopics, subscribeTopics)
                                            }
                                    }
                                }
                            }
                            .map {
                                // Each topic update emission becomes a success of true, which the
                                // delay below emits one second later.
                                Either.a.b(true)
                            }
                            .delay(1, TimeUnit.SECONDS)
                    }
                }
            }
            .onErrorReturn {
                // Errors thrown anywhere in the chain, including in repository calls, become an
                // error result, so subscribers get a value instead of onError.
                Either.Error(it)
            }
    }

    /**
     * Diffs the wanted lists against prefs.notificationTopics, then unsubscribes first and
     * subscribes once per unsubscribe emission.
     */
    internal fun updateTopics(prefs: AppPreferencesEntity, unsubscribeTopics: List<String>, subscribeTopics: List<String>): Observable<Boolean> {
        // Only topics that are not already stored get subscribed.
        val sub = subscribeTopics.minus(prefs.notificationTopics)
        // A topic in both lists is left alone, and only stored topics are unsubscribed; for
        // example, stored [a, b] with unsubscribe [a, b] and subscribe [b, c] gives unsub [a] and
        // sub [c].
        val unsub = unsubscribeTopics.minus(subscribeTopics)
            .filter { prefs.notificationTopics.contains(it) }
            .toMutableList()
        return notificationsRepository.unsubscribeTopics(unsub)
            .concatMap {
                notificationsRepository.subscribeTopics(sub)
            }
    }
}
