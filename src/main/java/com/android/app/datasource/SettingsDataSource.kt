/*
 * Settings store contract: a synchronous isOnboardingCompleted property sits beside suspending
 * calls that read the whole preferences entity, set single values, and clear or reset groups of
 * state. Setters take plain values, sets, lists or maps. getIntegrationIds takes a list of ids and
 * returns a string map, the same shape that setIntegrations accepts.
 */
package com.android.app.datasource

import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.GamesMode
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.TimeZoneOption

interface SettingsDataSource {
    /**
     * Read without suspending, unlike every other member, so implementations must produce it
     * without suspending.
     */
    val isOnboardingCompleted: Boolean

    suspend fun getUserSettings(): AppPreferencesEntity
    suspend fun clearSession()
    suspend fun setIntegrations(integrations: Map<String, String>)
    suspend fun isFirstLaunch(): Boolean
    /**
     * Takes the ids wanted and returns a string-to-string map, the same map type setIntegrations
     * takes.
     */
    suspend fun getIntegrationIds(integrationIds: List<String>): Map<String, String>
    suspend fun setFavourites(list: List<String>)
    /**
     * Takes an Int, while setAppVersion takes a nullable String.
     */
    suspend fun setVersion(value: Int)
    suspend fun setLocale(langCode: String)
    suspend fun setLanguage(lang: String)
    suspend fun setPreferences(preferences: Map<String, Int>)
    suspend fun setAnalyticsEnabled(enabled: Boolean)
    suspend fun setNotificationsEnabled(enabled: Boolean)
    suspend fun setType(type: String)
    suspend fun clearPreferences()
    suspend fun clearCache()
    suspend fun setGamesMode(value: GamesMode)
    suspend fun setDarkMode(value: Boolean)
    suspend fun resetOnBoarding()
    suspend fun setCountryCode(code: String)
    suspend fun setLanguageCode(langCode: String)

    suspend fun setOnBoardingStep(onBoardingStep: OnBoardingStep)
    suspend fun setOneTrustVersion(oneTrustVersion: Int)
    /**
     * The only setter here that accepts null.
     */
    suspend fun setAppVersion(version: String?)
    suspend fun setTopics(topics: Set<String>)
    suspend fun setEvents(events: Set<String>)
    suspend fun savePayload(payload: String)
    suspend fun setTimeZone(timeZoneOption: TimeZoneOption)
    suspend fun resetSettings()
    suspend fun setTrackingEnabled(enabled: Boolean)
    suspend fun setDeveloperModeEnabled(enabled: Boolean)
    suspend fun setShowHiddenModules(show: Boolean)
    suspend fun setAdvInfoVisibility(visible: Boolean)
}
