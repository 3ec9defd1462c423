/*
 * Implements the app settings repository as a thin layer over the injected settings data source.
 * Each setter forwards its argument unchanged, and each read comes straight from the same source.
 * No method here caches, validates or uses the injected logger, so persistence and ordering rules
 * live in the data source. Several setters forward to data source methods with different names,
 * which matters when you trace where a value is stored.
 */
package com.android.app.repository

import com.android.app.datasource.LogSink
import com.android.app.datasource.SettingsDataSource
import com.android.app.entity.GamesMode
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.TimeZoneOption
import javax.inject.Inject

open class PreferencesRepositoryImpl @Inject constructor(
    private val logger: LogSink,
    private val preferencesDataSource: SettingsDataSource
): AppSettingsRepository{

    override suspend fun savePreferences(preferences: Map<String, Int>) {
        preferencesDataSource.setPreferences(preferences)
    }

    override suspend fun saveTopics(topics: Set<String>) {
        preferencesDataSource.setTopics(topics)
    }

    override suspend fun saveEvents(events: Set<String>) {
        preferencesDataSource.setEvents(events)
    }

    override suspend fun getSettings() = preferencesDataSource.getUserSettings()

    override suspend fun setPreferredLanguage(language: String) {
        preferencesDataSource.setLanguage(language)
    }

    /**
     * Content language is stored through setLocale, which is separate from the app language below.
     */
    override suspend fun setContentLanguage(langCode: String) {
        preferencesDataSource.setLocale(langCode)
    }

    /**
     * App language goes to setLanguageCode, which is distinct from both setLanguage and setLocale
     * above.
     */
    override suspend fun setAppLanguage(langCode: String) {
        preferencesDataSource.setLanguageCode(langCode)
    }

    override suspend fun setGamesMode(gamesMode: GamesMode){
        preferencesDataSource.setGamesMode(gamesMode)
    }

    override suspend fun setOnBoardingStep(step: OnBoardingStep) {
        preferencesDataSource.setOnBoardingStep(step)
    }

    override suspend fun isOnboardingCompleted(): Boolean {
        return preferencesDataSource.isOnboardingCompleted
    }

    override suspend fun setTimeZone(timeZoneOption: TimeZoneOption){
        preferencesDataSource.setTimeZone(timeZoneOption)
    }

    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        preferencesDataSource.setNotificationsEnabled(enabled)
    }

    override suspend fun setDarkMode(value: Boolean) {
        preferencesDataSource.setDarkMode(value)
    }

    /**
     * The menu type is stored through the data source's generic setType.
     */
    override suspend fun setMenuType(type: String) {
        preferencesDataSource.setType(type)
    }

    /**
     * The competition code is stored through setCountryCode.
     */
    override suspend fun setResultCompetition(resultCompetitionCode: String) {
        preferencesDataSource.setCountryCode(resultCompetitionCode)
    }

    override suspend fun setFavorites(list: List<String>) {
        preferencesDataSource.setFavourites(list)
    }

    /**
     * This method has no override modifier, so it is not part of the implemented interface, and
     * callers need this concrete type to reach it.
     */
    suspend fun isFirstLaunch() = preferencesDataSource.isFirstLaunch()

    /**
     * Premium status is the registration flag of a newly read settings object, so each call
     * reflects what getUserSettings returns at that moment.
     */
    override suspend fun isPremiumUser() = preferencesDataSource.getUserSettings().userHasRegistered

    override suspend fun clearCache() {
        preferencesDataSource.clearCache()
    }

    override suspend fun resetPreferences() {
        preferencesDataSource.resetSettings()
    }

    override suspend fun setAppVersion(version: String?) {
        preferencesDataSource.setAppVersion(version)
    }

    override suspend fun setOneTrustConsentVersion(oneTrustConsentVersion: Int) {
        preferencesDataSource.setOneTrustVersion(oneTrustConsentVersion)
    }

    /**
     * The value goes to setVersion, not to setAppVersion above.
     */
    override suspend fun setSavedValue(value: Int) {
        preferencesDataSource.setVersion(value)
    }
}
