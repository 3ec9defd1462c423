/*
 * Declares a key-value store contract built on DataStore's typed Preferences.Key, together with
 * the key constants callers pass to it. Writes through put and remove are suspend functions, while
 * observe returns a Flow, so readers follow changes instead of reading once. The key's type
 * parameter ties each stored value to a Kotlin type: string, int, boolean and string-set keys
 * accept only that type in put and yield it from observe.
 */
package com.android.coreui.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow

interface PreferencesStore {

    /**
     * This must be called from a coroutine; the generic key type lets this one method serve keys
     * of every value type.
     */
    suspend fun <T : Any> remove(key: Preferences.Key<T>)

    suspend fun <T : Any> put(key: Preferences.Key<T>, value: T)

    /**
     * The nullable element type lets an implementation emit null, so collectors must handle a
     * value that is not set.
     */
    fun <T : Any> observe(key: Preferences.Key<T>): Flow<T?>

    /**
     * Each string argument is the name under which the value is stored. Changing a string detaches
     * the key from values already saved under the old name, but renaming the Kotlin property is
     * harmless.
     */
    object PreferenceKeys {
        val mockUserLocationKey = stringPreferencesKey("MockUserLocation")
        val mockDateTimeKey = stringPreferencesKey("MockDateTime")
        val appModeKey = stringPreferencesKey("AppModePreference")
        val remoteConfigKey = stringPreferencesKey("RemoteConfigPreference")
        val onBoardingStepKey = stringPreferencesKey("OnBoardingStep")
        // This is one of two Int keys here, the other being lastForceGamesModelValueKey, so put
        // only accepts an Int for it.
        val oneTrustConsentVersionKey = intPreferencesKey("OneTrustConsentVersion")
        // String-set keys such as this store a Set<String>, so duplicate elements collapse and
        // element order is not kept.
        val oneTrustRejectedKey = stringSetPreferencesKey("OneTrustRejectedPreference")
        val currentLanguageKey = stringPreferencesKey("CurrentLanguage")
        val languageSettingKey = stringPreferencesKey("LanguageSetting")
        val languagesParalympicSettingKey = stringPreferencesKey("LanguagesParalympicSetting")
        val gamesModeKey = stringPreferencesKey("GamesMode")
        // A Boolean key, so observe yields true, false or null.
        val userHasRegisteredKey = booleanPreferencesKey("UserHasRegistered")
        val isDeveloperModeEnabledKey = booleanPreferencesKey("IsDeveloperModeEnabled")
        val showHiddenModulesKey = booleanPreferencesKey("ShowHiddenModules")
        val recentSearchesKey = stringSetPreferencesKey("RecentSearches")
        val eventsKey = stringSetPreferencesKey("Events")
        val developerModeTopicsKey = stringSetPreferencesKey("DeveloperModeTopics")
        val advInfoVisibilityKey = booleanPreferencesKey("AdvInfoVisibility")
        val lastUpdatedPayloadKey = stringPreferencesKey("LastUpdatedPayload")
        val lastVersionSavedKey = stringPreferencesKey("LastVersionSaved")
        val lastForceGamesModelValueKey = intPreferencesKey("LastForceGamesModelValue")
        val showCompleteFavoriteFlowKey = booleanPreferencesKey("ShowCompleteFavoriteFlow")
        val verticalVideoSwipeAnimationKey = booleanPreferencesKey("VerticalVideoSwipeAnimation")
        val resultCompetitionCodeKey = stringPreferencesKey("ResultCompetitionCode")
        val timeZoneOptionKey = stringPreferencesKey("TimeZoneOption")
        val liveResultsEnabledKey = booleanPreferencesKey("LiveResultsEnabled")
    }

    /**
     * Every key in this object is a string-set key. Lookups go by name, so these names must stay
     * distinct from those in PreferenceKeys, or two constants would address the same entry.
     */
    object NotificationPreferenceKeys {
        val notificationPreferencesKey = stringSetPreferencesKey("NotificationPreferences")
        val olympicTeamsKey = stringSetPreferencesKey("NotificationPreferencesOlyTeams")
        val paralympicTeamsKey = stringSetPreferencesKey("NotificationPreferencesParaTeams")
        val olympicDisciplinesKey = stringSetPreferencesKey("NotificationPreferencesOlyDisciplines")
        val paralympicDisciplinesKey = stringSetPreferencesKey("NotificationPreferencesParaDisciplines")
        val athletesKey = stringSetPreferencesKey("NotificationPreferencesAthletes")
        val olympicEventKey = stringSetPreferencesKey("NotificationPreferenceOlyEvent")
        val paralympicEventKey = stringSetPreferencesKey("NotificationPreferenceParaEvent")

        val disabledSwitchesKey = stringSetPreferencesKey("DisabledNotificationSwitches")
        val disabledOlympicFavoriteSwitchesKey =
            stringSetPreferencesKey("DisabledNotificationOlyFavoriteSwitches")
        val disabledParalympicFavoriteSwitchesKey =
            stringSetPreferencesKey("DisabledNotificationParaFavoriteSwitches")
        val disabledOlympicFavoriteDefaultSwitchesKey =
            stringSetPreferencesKey("DisabledNotificationOlyFavoriteForDefaultSwitches")
        val disabledParalympicFavoriteDefaultSwitchesKey =
            stringSetPreferencesKey("DisabledNotificationParaFavoriteForDefaultSwitches")
    }
}
