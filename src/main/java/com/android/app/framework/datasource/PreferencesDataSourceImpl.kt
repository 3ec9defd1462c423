/*
 * Stores and changes the app's preferences through the injected SharedPreferencesManager,
 * returning RxJava Observables. Most setters share one read, change, write path: load the whole
 * AppPreferencesEntity, change fields on that same object, then save it back. The trigger
 * expiration, last-shown and shown-count values skip that path and go straight to the manager's
 * own getters and setters.
 */
package com.android.app.framework.datasource

import com.android.app.datasource.PreferencesDataSource
import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.OnboardingStep
import com.android.app.framework.manager.SharedPreferencesManager
import com.renrovo.android.feed.entity.n
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class PreferencesDataSourceImpl @Inject constructor(
    private val prefManager: SharedPreferencesManager
) : PreferencesDataSource {

    /**
     * Each preferences value the manager emits is passed to updateFunc and then saved, and
     * concatMap keeps those saves in order. Nothing runs until the result is subscribed to. An
     * error from the read reaches the caller, and updateFunc is then never called.
     */
    private fun updatePreferences(updateFunc: (AppPreferencesEntity) -> Unit): Observable<Boolean> =
        prefManager.getAppPreferences()
            .concatMap {
                updateFunc(it)
                prefManager.setAppPreferences(it)
            }

    override fun get(): Observable<AppPreferencesEntity> =
        prefManager.getAppPreferences()

    override fun addNotificationTopic(topic: String): Observable<Boolean> =
        updatePreferences {
            // distinct stops a topic from being stored twice. For example, [a, b] plus b gives [a,
            // b, b], which becomes [a, b].
            it.notificationTopics = it.notificationTopics.plus(topic).distinct()
            Timber.tag(TAG).d("Notification Topics added: $topic")
        }

    override fun deleteFavoriteCountry() =
        updatePreferences {
            // The empty string marks that no favourite country is set, and resetOnboarding clears
            // it the same way.
            it.favouriteCountry = ""
            Timber.tag(TAG).d("Favorite Country deleted")
        }

    override fun deleteFavoriteDiscipline(discipline: n) =
        updatePreferences {
            it.favouriteDisciplines =
                it.favouriteDisciplines.filterNot { d -> d == discipline.g() }
            Timber.tag(TAG).d("Favorite Discipline deleted: ${discipline.g()}")
        }

    override fun disableDeveloperMode() =
        updatePreferences {
            it.isDeveloperModeEnabled = false
            Timber.tag(TAG).d("Developer Mode disabled")
        }

    override fun enableAdvTester(enable: Boolean) =
        updatePreferences {
            it.isAdvScrollTestEnabled = enable
            Timber.tag(TAG).d("Adv Tester enabled: $enable")
        }

    override fun enableDeveloperMode() =
        updatePreferences {
            it.isDeveloperModeEnabled = true
            Timber.tag(TAG).d("Developer Mode enabled")
        }

    override fun enableTopicSubscription() =
        updatePreferences {
            it.isTopicSubscriptionEnabled = true
            Timber.tag(TAG).d("Topic Subscription Enabled")
        }

    /**
     * Trigger values are read and written through their own manager calls, so changes made through
     * updatePreferences do not affect them.
     */
    override fun getTriggerExpiration(): Observable<Long> = prefManager.getTriggerExpiration()

    override fun getTriggerLastShown(): Observable<String> = prefManager.getTriggerLastShown()

    override fun getTriggerShownCount(): Observable<Int> = prefManager.getTriggerShownCount()

    override fun removeNotificationTopic(topic: String) =
        updatePreferences {
            // minus removes only the first matching entry, and addNotificationTopic keeps entries
            // unique. A topic that is not there leaves the list unchanged, but the save still
            // happens.
            it.notificationTopics = it.notificationTopics.minus(topic)
            Timber.tag(TAG).d("Notification Topics removed: $topic")
        }

    /**
     * Clears only the onboarding, consent, favourites and topic fields. Developer mode, the adv
     * scroll tester flag and lastPushPayload keep their values.
     */
    override fun resetOnboarding() =
        updatePreferences {
            it.isFirstLaunch = true
            it.isOneTrustChosen = false
            it.isTrackingEnabled = false
            it.onboardingStep = OnboardingStep.NONE
            it.favouriteCountry = ""
            it.favouriteDisciplines = listOf()
            it.isTopicSubscriptionEnabled = false
            it.notificationTopics = listOf()
            Timber.tag(TAG).d("Onboarding Resetted")
        }

    override fun setFavoriteCountry(countryCode: String) =
        updatePreferences {
            it.favouriteCountry = countryCode
            Timber.tag(TAG).d("Favorite Country: $countryCode")
        }

    override fun setFavoriteDisciplines(disciplines: List<n>) =
        updatePreferences {
            // Replaces the stored list instead of merging with it. Duplicates are dropped and the
            // first occurrence keeps its place, so [x, y, x] is stored as [x, y].
            it.favouriteDisciplines = disciplines.map { d -> d.g() }.distinct()
            Timber.tag(TAG).d("Favorite Disciplines: ${it.favouriteDisciplines}")
        }

    override fun setFirstLaunch() =
        updatePreferences {
            it.isFirstLaunch = false
            Timber.tag(TAG).d("First Launch disabled")
        }

    override fun setLastPushPayload(payload: String) =
        updatePreferences {
            it.lastPushPayload = payload
            Timber.tag(TAG).d("Last Push Payload saved: $payload")
        }

    override fun setOnboardingStep(step: OnboardingStep) =
        updatePreferences(PreferencesDataSourceImplSetOnboardingStepClosure(step))

    override fun setOneTrustCompleted() =
        updatePreferences(PreferencesDataSourceImplSetOneTrustCompletedClosure)

    override fun setTrackingPreference(isEnabled: Boolean) =
        updatePreferences(PreferencesDataSourceImplSetTrackingPreferenceClosure(isEnabled))

    override fun setTriggerExpiration(triggerExpiration: Long): Observable<Boolean> =
        prefManager.setTriggerExpiration(triggerExpiration)

    override fun setTriggerLastShown(triggerLastShown: String): Observable<Boolean> =
        prefManager.setTriggerLastShown(triggerLastShown)

    override fun setTriggerShownCount(triggerShownCount: Int): Observable<Boolean> =
        prefManager.setTriggerShownCount(triggerShownCount)

    override fun toggleCelsius() =
        updatePreferences(PreferencesDataSourceImplToggleCelsiusClosure)

    override fun toggleParalympic(defaultParalympic: Boolean) =
        updatePreferences(PreferencesDataSourceImplToggleParalympicClosure(defaultParalympic))

    companion object {
        // Tag for every Timber debug line written by the update functions above.
        private const val TAG = "Preferences"
    }
}
