/*
 * Declares the user-data contract: fetching the user, with an optional forced refresh, or reading
 * a cached copy directly. It also covers updating settings such as favourites, consent, units,
 * paralympic mode and onboarding step, and showing screen sets. Every operation apart from get and
 * cached reports its outcome as an Observable of Boolean.
 */
package com.android.app.repository

import com.android.app.entity.OnboardingStep
import com.android.app.entity.ScreenSetEntity
import com.android.app.entity.UserEntity
import com.renrovo.android.feed.entity.n
import io.reactivex.Observable

interface UserRepository {
    fun get(forceRefresh: Boolean): Observable<UserEntity>
    /**
     * Returns a UserEntity directly rather than through an Observable.
     */
    fun cached(): UserEntity

    fun setFavoriteCountry(countryCode: String): Observable<Boolean>
    fun deleteFavoriteCountry(): Observable<Boolean>

    fun setFavoriteDisciplines(disciplines: List<n>): Observable<Boolean>
    fun deleteFavoriteDiscipline(discipline: n): Observable<Boolean>

    fun setOneTrustPreferences(isTrackingEnabled: Boolean): Observable<Boolean>
    fun setOneTrustCompleted(): Observable<Boolean>

    fun setFirstLaunch(): Observable<Boolean>
    fun toggleCelsius(): Observable<Boolean>
    fun toggleParalympic(defaultParalympic: Boolean): Observable<Boolean>

    fun initGigya(apiKey: String): Observable<Boolean>
    fun showScreenSet(screenSetEntity: ScreenSetEntity): Observable<Boolean>
    fun showTriggerScreenSet(triggerResponse: String): Observable<Boolean>

    fun setOnboardingStep(step: OnboardingStep): Observable<Boolean>
}
