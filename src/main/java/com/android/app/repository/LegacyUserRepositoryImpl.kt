/*
 * Implements UserRepository by delegation. User loading and screen-set calls go to the user data
 * source, while favourite, tracking, launch, unit and onboarding settings go to the preferences
 * data source. The only state held is the last user emitted by get, which cached returns without
 * any I/O.
 */
package com.android.app.repository

import com.android.app.datasource.PreferencesDataSource
import com.android.app.datasource.UserDataSource
import com.android.app.entity.OnboardingStep
import com.android.app.entity.ScreenSetEntity
import com.android.app.entity.UserEntity
import com.renrovo.android.feed.entity.n
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The older generation's user repository (its generated factory builds it from the user and preferences data
 * sources; the name `UserRepositoryImpl` is the newer account repository's): the user from the user data source,
 * kept for [cached], the user's choices in the preferences.
 */
class LegacyUserRepositoryImpl @Inject constructor(
    private val userDataSource: UserDataSource,
    private val preferencesDataSource: PreferencesDataSource
) : UserRepository {

    /**
     * Starts as an empty UserEntity, so cached returns that default until a get stream has
     * emitted.
     */
    private var user = UserEntity()

    /**
     * Every subscription asks the data source afresh. doOnNext stores each emitted user before
     * downstream subscribers receive it, so cached reflects the latest emission.
     */
    override fun get(forceRefresh: Boolean): Observable<UserEntity> = userDataSource.get().doOnNext { user = it }

    override fun cached(): UserEntity = user

    override fun setFavoriteCountry(countryCode: String) = preferencesDataSource.setFavoriteCountry(countryCode)

    override fun deleteFavoriteCountry() = preferencesDataSource.deleteFavoriteCountry()

    override fun setFavoriteDisciplines(disciplines: List<n>) = preferencesDataSource.setFavoriteDisciplines(disciplines)

    override fun deleteFavoriteDiscipline(discipline: n) = preferencesDataSource.deleteFavoriteDiscipline(discipline)

    /**
     * Forwards to setTrackingPreference, so the flag becomes the stored tracking preference.
     */
    override fun setOneTrustPreferences(isTrackingEnabled: Boolean) = preferencesDataSource.setTrackingPreference(isTrackingEnabled)

    override fun setOneTrustCompleted() = preferencesDataSource.setOneTrustCompleted()

    override fun setFirstLaunch() = preferencesDataSource.setFirstLaunch()

    override fun toggleCelsius() = preferencesDataSource.toggleCelsius()

    /**
     * The default value is passed through; how it applies when nothing is stored is decided by the
     * preferences data source.
     */
    override fun toggleParalympic(defaultParalympic: Boolean) = preferencesDataSource.toggleParalympic(defaultParalympic)

    override fun initGigya(apiKey: String) = userDataSource.initGigya(apiKey)

    override fun showScreenSet(screenSetEntity: ScreenSetEntity) = userDataSource.showScreenSet(screenSetEntity)

    override fun showTriggerScreenSet(triggerResponse: String) = userDataSource.showTriggerScreenSet(triggerResponse)

    override fun setOnboardingStep(step: OnboardingStep) = preferencesDataSource.setOnboardingStep(step)
}
