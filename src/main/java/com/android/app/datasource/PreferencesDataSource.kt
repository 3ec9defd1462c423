/*
 * Declares reactive access to app preferences: get() emits a full AppPreferencesEntity snapshot,
 * while individual setters, toggles and deletes each emit a Boolean. It covers first launch,
 * onboarding and consent state, trigger display bookkeeping, favorites, notification topics,
 * tracking and developer options.
 */
package com.android.app.datasource

import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.OnboardingStep
import com.renrovo.android.feed.entity.n

import io.reactivex.Observable

interface PreferencesDataSource {
    fun setFirstLaunch(): Observable<Boolean>
    /**
     * Trigger last-shown, shown-count and expiration values each have their own getter and setter;
     * RemoteDataSource.trigger takes the first two as arguments.
     */
    fun getTriggerLastShown(): Observable<String>
    fun setTriggerLastShown(triggerLastShown: String): Observable<Boolean>
    fun getTriggerShownCount(): Observable<Int>
    fun setTriggerShownCount(triggerShownCount: Int): Observable<Boolean>
    fun getTriggerExpiration(): Observable<Long>
    fun setTriggerExpiration(triggerExpiration: Long): Observable<Boolean>
    fun get(): Observable<AppPreferencesEntity>
    fun toggleCelsius(): Observable<Boolean>
    fun setFavoriteDisciplines(disciplines: List<n>): Observable<Boolean>
    fun deleteFavoriteDiscipline(discipline: n): Observable<Boolean>
    /**
     * The favorite country is set by a single code and deleted with no argument, unlike
     * disciplines, which are passed as n items.
     */
    fun setFavoriteCountry(countryCode: String): Observable<Boolean>
    fun deleteFavoriteCountry(): Observable<Boolean>
    fun enableTopicSubscription(): Observable<Boolean>
    fun addNotificationTopic(topic: String): Observable<Boolean>
    fun removeNotificationTopic(topic: String): Observable<Boolean>
    /**
     * Tracking and the ad tester take an explicit flag, while developer mode has separate enable
     * and disable calls.
     */
    fun setTrackingPreference(isEnabled: Boolean): Observable<Boolean>
    fun enableAdvTester(enable: Boolean): Observable<Boolean>
    fun enableDeveloperMode(): Observable<Boolean>
    fun disableDeveloperMode(): Observable<Boolean>
    fun setOnboardingStep(step: OnboardingStep): Observable<Boolean>
    fun setOneTrustCompleted(): Observable<Boolean>
    fun resetOnboarding(): Observable<Boolean>
    fun toggleParalympic(defaultParalympic: Boolean): Observable<Boolean>
    fun setLastPushPayload(payload: String): Observable<Boolean>
}
