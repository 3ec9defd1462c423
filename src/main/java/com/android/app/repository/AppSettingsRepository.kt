/*
 * Declares the contract for reading and changing stored app settings, from a full preferences
 * snapshot to single flags, onboarding progress, consent and cached content lists. Callers depend
 * only on this interface, not on how the settings are stored.
 */
package com.android.app.repository

import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.GamesMode
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.TimeZoneOption

/**
 * Every member is a suspend function, so callers must call them from a coroutine or from another
 * suspend function.
 */
interface AppSettingsRepository {

    suspend fun getSettings(): AppPreferencesEntity

    suspend fun savePreferences(preferences: Map<String, Int>)

    suspend fun setAppLanguage(langCode: String)

    suspend fun setMenuType(type: String)

    suspend fun setPreferredLanguage(language: String)

    suspend fun setDarkMode(value: Boolean)

    suspend fun setSavedValue(value: Int)

    suspend fun setContentLanguage(langCode: String)

    suspend fun setNotificationsEnabled(enabled: Boolean)

    suspend fun clearCache()

    suspend fun resetPreferences()

    suspend fun setGamesMode(gamesMode: GamesMode)

    /**
     * The parameter is nullable, so callers may pass null as well as a version string.
     */
    suspend fun setAppVersion(version: String?)

    suspend fun setFavorites(list: List<String>)

    suspend fun saveTopics(topics: Set<String>)

    suspend fun saveEvents(events: Set<String>)

    suspend fun setOnBoardingStep(step: OnBoardingStep)

    suspend fun setTimeZone(timeZoneOption: TimeZoneOption)

    suspend fun setOneTrustConsentVersion(oneTrustConsentVersion: Int)

    suspend fun setResultCompetition(resultCompetitionCode: String)

    suspend fun isPremiumUser(): Boolean

    suspend fun isOnboardingCompleted(): Boolean
}
