/*
 * Keeps the user's settings in a preferences store. Each setter puts or removes one key, or a
 * fixed group of keys. getUserSettings reads every field back with one suspend read per key and
 * fills defaults for keys never written. Some setters write keys from PreferenceKeys, which
 * getUserSettings reads back; others write keys named in the companion object, which it does not
 * read. Consents round-trip as a set of "key=value" strings, and games mode and onboarding step as
 * their string values.
 */
package com.brinotix.common.framework.datasource

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.android.app.datasource.SettingsDataSource
import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.GamesMode
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.TimeZoneOption
import com.android.coreui.data.local.PreferencesStore
import com.android.coreui.data.local.PreferencesStore.PreferenceKeys
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The user's stored settings, kept in the app's preferences DataStore under PreferenceKeys' names
 * (and a few of its own for the values no shared key names).
 */
class LiveDataSourceImpl @Inject constructor(
    private val store: PreferencesStore
) : SettingsDataSource {

    /**
     * Takes only the first value the store's flow emits for the key, so the caller gets a snapshot
     * and no subscription stays open; every getter here goes through it, one key at a time.
     */
    private suspend fun <T : Any> read(key: Preferences.Key<T>): T? = store.observe(key).first()

    // Onboarding counts as completed once its last step has been stored (a step on the way is not the end).
    override val isOnboardingCompleted: Boolean
        get() = runBlocking { read(PreferenceKeys.onBoardingStepKey) } == OnBoardingStep.FavouritesFinal.route

    /**
     * OnBoardingStep.Welcome is the receiver in scope for the whole body, as TimeZoneOption.Local
     * is for the time zone field, so toOnBoardingStep and toTimeZoneOption are called with those
     * receivers available.
     */
    override suspend fun getUserSettings(): AppPreferencesEntity = with(OnBoardingStep.Welcome) {
        // Keys never written give null for most fields, except these fixed defaults: consent
        // version 0; registered, developer mode, hidden modules and info visibility false; live
        // results and the vertical swipe animation true; events and topics empty.
        AppPreferencesEntity(
            oneTrustConsentVersion = read(PreferenceKeys.oneTrustConsentVersionKey) ?: 0,
            oneTrustConsent = read(OT_PREFERENCES).orEmpty().associate {
                // Each entry is split at its first '=' and a number that does not parse becomes 0:
                // "A=1" gives A to 1, "A=x" gives A to 0, "A" gives A to 0 (substringAfter returns
                // the whole string), and "a=b=1" gives a to 0. For duplicate keys, the last in set
                // order wins.
                it.substringBefore('=') to (it.substringAfter('=').toIntOrNull() ?: 0)
            },
            onBoardingLastStep = read(PreferenceKeys.onBoardingStepKey).toOnBoardingStep(),
            appCurrentLanguage = read(PreferenceKeys.currentLanguageKey),
            languageSetting = read(PreferenceKeys.languageSettingKey),
            languagesParalympicSetting = read(PreferenceKeys.languagesParalympicSettingKey),
            theme = read(PreferenceKeys.appModeKey),
            userHasRegistered = read(PreferenceKeys.userHasRegisteredKey) ?: false,
            gamesMode = read(PreferenceKeys.gamesModeKey)?.let { value ->
                listOf(GamesMode.Olympic, GamesMode.Paralympic, GamesMode.Flame2Flame).firstOrNull { it.value == value }
            },
            lastForceGamesModeValue = read(PreferenceKeys.lastForceGamesModelValueKey),
            recentSearch = read(PreferenceKeys.recentSearchesKey)?.toList(),
            events = read(PreferenceKeys.eventsKey).orEmpty(),
            developerModeTopics = read(PreferenceKeys.developerModeTopicsKey).orEmpty(),
            isDeveloperModeEnabled = read(PreferenceKeys.isDeveloperModeEnabledKey) ?: false,
            showHiddenModules = read(PreferenceKeys.showHiddenModulesKey) ?: false,
            liveResultsEnabled = read(PreferenceKeys.liveResultsEnabledKey) ?: true,
            advInfoVisibility = read(PreferenceKeys.advInfoVisibilityKey) ?: false,
            lastPushPayload = read(PreferenceKeys.lastUpdatedPayloadKey),
            timeZoneOption = TimeZoneOption.Local.run { read(PreferenceKeys.timeZoneOptionKey)?.toTimeZoneOption() },
            resultsCompetitionCode = read(PreferenceKeys.resultCompetitionCodeKey),
            mockDate = read(PreferenceKeys.mockDateTimeKey),
            lastVersionSaved = read(PreferenceKeys.lastVersionSavedKey),
            verticalVideoSwipeAnimation = read(PreferenceKeys.verticalVideoSwipeAnimationKey) ?: true,
        )
    }

    // Signing out forgets that the user registered.
    override suspend fun clearSession() = store.remove(PreferenceKeys.userHasRegisteredKey)

    /**
     * One put per entry, each under Integration_<id>; an empty map writes nothing, and
     * getIntegrationIds reads the same keys back.
     */
    override suspend fun setIntegrations(integrations: Map<String, String>) =
        integrations.forEach { (id, value) -> store.put(integrationKey(id), value) }

    // The first launch lasts until an app version has been saved.
    override suspend fun isFirstLaunch(): Boolean = read(PreferenceKeys.lastVersionSavedKey) == null

    /**
     * Ids with nothing stored are dropped, so the map can be smaller than the list; a repeated id
     * gives one entry.
     */
    override suspend fun getIntegrationIds(integrationIds: List<String>): Map<String, String> =
        integrationIds.mapNotNull { id -> read(integrationKey(id))?.let { id to it } }.toMap()

    // The list its callers store here is the search screen's recent searches.
    override suspend fun setFavourites(list: List<String>) = store.put(PreferenceKeys.recentSearchesKey, list.toSet())

    /**
     * Nothing in this class reads SAVED_VALUE; isFirstLaunch looks at the version string that
     * setAppVersion writes.
     */
    override suspend fun setVersion(value: Int) = store.put(SAVED_VALUE, value)

    /**
     * Read back as languageSetting; setLanguage below writes the separate currentLanguageKey.
     */
    override suspend fun setLocale(langCode: String) = store.put(PreferenceKeys.languageSettingKey, langCode)

    override suspend fun setLanguage(lang: String) = store.put(PreferenceKeys.currentLanguageKey, lang)

    /**
     * Replaces the whole set with one "key=value" string per entry, the form getUserSettings
     * splits again; a key holding '=' reads back cut at its first '='.
     */
    override suspend fun setPreferences(preferences: Map<String, Int>) =
        store.put(OT_PREFERENCES, preferences.map { (k, v) -> "$k=$v" }.toSet())

    /**
     * Kept under its own key, which getUserSettings does not read and resetSettings does not
     * remove; TRACKING_ENABLED is the same.
     */
    override suspend fun setAnalyticsEnabled(enabled: Boolean) = store.put(ANALYTICS_ENABLED, enabled)

    // The flag its one caller stores here is the live-results switch.
    override suspend fun setNotificationsEnabled(enabled: Boolean) = store.put(PreferenceKeys.liveResultsEnabledKey, enabled)

    override suspend fun setType(type: String) = store.put(MENU_TYPE, type)

    // The stored preferences map (consents) and the topic and event subscriptions.
    override suspend fun clearPreferences() {
        // Three separate writes: if one throws, the keys after it stay stored.
        store.remove(OT_PREFERENCES)
        store.remove(PreferenceKeys.developerModeTopicsKey)
        store.remove(PreferenceKeys.eventsKey)
    }

    // The cached remote config; the next config read fetches it again.
    override suspend fun clearCache() = store.remove(PreferenceKeys.remoteConfigKey)

    /**
     * Stores the mode's value string, which getUserSettings matches against the three known modes;
     * a value none of them has reads back as null.
     */
    override suspend fun setGamesMode(value: GamesMode) = store.put(PreferenceKeys.gamesModeKey, value.value)

    /**
     * getUserSettings reports theme from appModeKey, not from this key.
     */
    override suspend fun setDarkMode(value: Boolean) = store.put(DARK_MODE, value)

    /**
     * With the step gone, isOnboardingCompleted is false until FavouritesFinal's route is stored
     * again.
     */
    override suspend fun resetOnBoarding() = store.remove(PreferenceKeys.onBoardingStepKey)

    override suspend fun setCountryCode(code: String) = store.put(PreferenceKeys.resultCompetitionCodeKey, code)

    override suspend fun setLanguageCode(langCode: String) = store.put(LANGUAGE_CODE, langCode)

    override suspend fun setOnBoardingStep(onBoardingStep: OnBoardingStep) =
        store.put(PreferenceKeys.onBoardingStepKey, onBoardingStep.route)

    override suspend fun setOneTrustVersion(oneTrustVersion: Int) =
        store.put(PreferenceKeys.oneTrustConsentVersionKey, oneTrustVersion)

    /**
     * Null removes the key, which makes isFirstLaunch true again.
     */
    override suspend fun setAppVersion(version: String?) =
        if (version == null) store.remove(PreferenceKeys.lastVersionSavedKey)
        else store.put(PreferenceKeys.lastVersionSavedKey, version)

    override suspend fun setTopics(topics: Set<String>) = store.put(PreferenceKeys.developerModeTopicsKey, topics)

    override suspend fun setEvents(events: Set<String>) = store.put(PreferenceKeys.eventsKey, events)

    override suspend fun savePayload(payload: String) = store.put(PreferenceKeys.lastUpdatedPayloadKey, payload)

    override suspend fun setTimeZone(timeZoneOption: TimeZoneOption) =
        store.put(PreferenceKeys.timeZoneOptionKey, timeZoneOption.value)

    // Back to defaults: onboarding, consents, subscriptions, modes and the developer switches.
    override suspend fun resetSettings() {
        // Consents and subscriptions go first, through clearPreferences. Registration, the saved
        // app version, recent searches, the live-results switch, integrations, SAVED_VALUE and the
        // analytics and tracking flags survive.
        clearPreferences()
        listOf(
            PreferenceKeys.onBoardingStepKey, PreferenceKeys.currentLanguageKey, PreferenceKeys.languageSettingKey,
            PreferenceKeys.gamesModeKey, PreferenceKeys.resultCompetitionCodeKey, PreferenceKeys.timeZoneOptionKey,
            PreferenceKeys.lastUpdatedPayloadKey, LANGUAGE_CODE, MENU_TYPE,
        ).forEach { store.remove(it) }
        listOf(
            PreferenceKeys.isDeveloperModeEnabledKey, PreferenceKeys.showHiddenModulesKey,
            PreferenceKeys.advInfoVisibilityKey, DARK_MODE,
        ).forEach { store.remove(it) }
        store.remove(PreferenceKeys.oneTrustConsentVersionKey)
    }

    override suspend fun setTrackingEnabled(enabled: Boolean) = store.put(TRACKING_ENABLED, enabled)

    override suspend fun setDeveloperModeEnabled(enabled: Boolean) =
        store.put(PreferenceKeys.isDeveloperModeEnabledKey, enabled)

    override suspend fun setShowHiddenModules(show: Boolean) = store.put(PreferenceKeys.showHiddenModulesKey, show)

    override suspend fun setAdvInfoVisibility(visible: Boolean) = store.put(PreferenceKeys.advInfoVisibilityKey, visible)

    /**
     * The name strings are the storage identity: renaming one leaves values written under the old
     * name unread.
     */
    private companion object {
        fun integrationKey(id: String) = stringPreferencesKey("Integration_$id")
        val SAVED_VALUE = intPreferencesKey("SavedValue")
        val OT_PREFERENCES = stringSetPreferencesKey("OneTrustPreferences")
        val ANALYTICS_ENABLED = booleanPreferencesKey("AnalyticsEnabled")
        val TRACKING_ENABLED = booleanPreferencesKey("TrackingEnabled")
        val MENU_TYPE = stringPreferencesKey("MenuType")
        val DARK_MODE = booleanPreferencesKey("DarkMode")
        val LANGUAGE_CODE = stringPreferencesKey("LanguageCode")
    }
}
