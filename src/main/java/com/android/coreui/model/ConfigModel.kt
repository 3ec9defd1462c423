/*
 * Combines the remote config entity, stored app preferences, app information and user entity into
 * one immutable value, and derives flags and lookups from them. Properties with initializers are
 * computed once, in declaration order, when the model is built; `get()` properties recompute on
 * every access. Several flags pair a local preference with a remote switch. DEFAULT builds the
 * model from default entities and blank app information.
 */
package com.android.coreui.model

import androidx.compose.ui.unit.LayoutDirection
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.AppInformationEntity
import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.ConsentTrackingEntity
import com.android.app.entity.CountryMinAgeConfigurationEntity
import com.android.app.entity.DeviceInfoEntity
import com.android.app.entity.Environment
import com.android.app.entity.EnvironmentConfig
import com.android.app.entity.FavouritesStepEntity
import com.android.app.entity.GamesMode
import com.android.app.entity.LanguageEntity
import com.android.app.entity.OneTrustKeysEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.RemoteConfigKey
import com.android.app.entity.ThemeMode
import com.android.app.entity.TimeZoneOption
import com.android.app.entity.TranslationsEntity
import com.android.app.entity.UserEntity
import com.android.coreui.utilities.SemanticVersion

data class ConfigModel(
    val entity: ConfigEntity,
    val appPreferences: AppPreferencesEntity,
    val appInfo: AppInformationEntity,
    val userEntity: UserEntity
) {
    companion object {
        /**
         * In this fallback, app information strings are empty, its flags are false and its
         * environment is Staging, so isRestrictedRegion is false.
         */
        val DEFAULT = ConfigModel(
            entity = ConfigEntity(),
            appPreferences = AppPreferencesEntity(),
            appInfo = AppInformationEntity(
                versionName = "",
                versionCode = "",
                isDebug = false,
                isDeviceNotificationEnabled = false,
                oneTrustKeys = OneTrustKeysEntity(oneTrustId = "", oneTrustUrl = ""),
                analyticsKeys = EnvironmentConfig(
                    "",
                    "",
                    "",
                    ""
                ),
                areAppNotificationsEnabled = false,
                flavorText = Environment.Staging,
                talvodorAppId = "",
                imageUserAgent = "",
                snapchatLensId = "",
                applicationId = "",
                campaignAndSegregationKey = ""
            ),
            userEntity = UserEntity()
        )
    }

    /**
     * Read once from entity at construction; a data-class `copy` with a new entity runs these
     * initializers again.
     */
    val sportData: RemoteConfigEntity = entity.remoteData

    val gameData: TranslationsEntity = entity.translations

    val talvodorTranslations: Map<String, String> = entity.talvodorTranslations

    val gamesMode: GamesMode? = entity.gamesMode

    /**
     * Any mode other than Paralympic or Olympic, including null, resolves to Flame2Flame.
     */
    val resolveGamesMode: GamesMode
        get() = when (gamesMode) {
            GamesMode.Paralympic -> GamesMode.Paralympic
            GamesMode.Olympic -> GamesMode.Olympic
            else -> GamesMode.Flame2Flame
        }

    /**
     * A resolved mode whose value is "F2F" is reported as "OLY"; other values pass through
     * unchanged. This must stay below gamesMode, or resolveGamesMode would read it uninitialized
     * as null.
     */
    val edition: String = if (resolveGamesMode.value == "F2F") "OLY" else resolveGamesMode.value

    val sections: List<FavouritesStepEntity> = entity.getItems()

    val language: LanguageEntity = entity.remoteData.currentLanguage

    val deviceInfo: DeviceInfoEntity = entity.deviceInfo

    val settingsData: ConsentTrackingEntity
        get() = entity.consentConfiguration

    /**
     * True only when developer mode is on locally and the remote config makes it available.
     */
    val isTrackingEnabled: Boolean =
        appPreferences.isDeveloperModeEnabled && entity.remoteData.isDevModeAvailable

    /**
     * Same remote switch but developer mode off, so this and isTrackingEnabled are never both
     * true.
     */
    val isLegacyEnabled: Boolean =
        !appPreferences.isDeveloperModeEnabled && entity.remoteData.isDevModeAvailable

    val isPlaybackEnabled: Boolean = entity.remoteData.forceRegistration

    /**
     * Only language code "ar" gives right-to-left; every other code gives left-to-right.
     */
    val layoutDirection: LayoutDirection
        get() = if (language.code == "ar") LayoutDirection.Rtl else LayoutDirection.Ltr

    val separators: List<CountryMinAgeConfigurationEntity> = entity.remoteData.countryMinAgeConfigurations

    val title: String = entity.remoteData.fallbackSuggestedCountryNocCode

    /**
     * The theme name is a fixed literal; only the theme and style collections come from remote
     * data.
     */
    val eventInfo: ThemeConfig = ThemeConfig(
        theme = "P2024",
        themes = entity.remoteData.themes,
        styles = entity.remoteData.styles
    )

    /** With developer mode active, the stored competition code takes precedence over the remote one. */
    val displayName: String
        get() {
            // Even with the tracking flag on, a null stored code still falls back to the remote
            // default.
            return if (!isTrackingEnabled)
                entity.remoteData.resultsCompetitionConfig.defaultCompetitionCode
            else appPreferences.resultsCompetitionCode ?: entity.remoteData.resultsCompetitionConfig.defaultCompetitionCode

        }

    /**
     * Null when the remote map is absent or has no entry for the resolved mode's edition.
     */
    val editionName: String?
        get() {
            val editionsMap = sportData.algoliaSearchQueryConfig.indexNamesByEdition
            val mappedSport = resolveGamesMode.edition
            return editionsMap?.get(mappedSport)
        }

    /**
     * A missing stored theme, or one that fromSerializedValue maps to null, yields System.
     */
    val themeOrDefault: ThemeMode
        get() {
            val stored = appPreferences.theme
            return stored?.let { ThemeMode.fromSerializedValue(it) } ?: ThemeMode.System
        }

    /**
     * With no stored option, the device's local time zone choice applies.
     */
    val timeZone: TimeZoneOption
        get() = appPreferences.timeZoneOption ?: TimeZoneOption.Local

    /**
     * Uses the raw gamesMode: only Paralympic reads the paras date, and Olympic, Flame2Flame or
     * null read the Olympic date. It is null when gamesDates is absent.
     */
    val gamesModeTitle: String?
        get() = when (gamesMode) {
            GamesMode.Paralympic -> sportData.gamesDates?.parasStartingDate

            else -> sportData.gamesDates?.olyStartingDate
        }

    /** Analytics integration settings limited to the keys listed by [AnalyticsEvent2]. */
    val filteredTranslations: Map<String, String>
        get() = sportData.getAlgoliaExtras()
            ?.filterKeys { it in AnalyticsEvent2.eventNames }
            ?: emptyMap()

    /** Analytics integration settings limited to the keys listed by [ConfigKey]. */
    val filteredExtras: Map<String, String>
        get() = sportData.getAlgoliaExtras()
            ?.filterKeys { it in ConfigKey.supportedKeys() }
            ?: emptyMap()

    /**
     * Builds a new UserAgent on each access from the remote muid and gmuid.
     */
    val dateRange: UserAgent
        get() {
            return UserAgent(muid = sportData.muid, gmuid = sportData.gmuid)
        }


    /**
     * True only for non-debug builds whose environment is Production.
     */
    val isRestrictedRegion: Boolean
        get() = !appInfo.isDebug && appInfo.flavorText == Environment.Production

    /**
     * Each placeholder URL is looked up through entity.getEndpointUrl by the remote config key's
     * value on every access.
     */
    val athletesPlaceholderUrl: String
        get() = entity.getEndpointUrl(RemoteConfigKey.ATHLETES_PLACEHOLDER_IMAGE.value)

    val placeholderImageDark: String
        get() = entity.getEndpointUrl(RemoteConfigKey.PLACEHOLDER_IMAGE_DARK.value)

    val placeholderImageLight: String
        get() = entity.getEndpointUrl(RemoteConfigKey.PLACEHOLDER_IMAGE_LIGHT.value)

    /**
     * True unless the app version is older than the minimum version from the remote config.
     * Also true when either version cannot be parsed.
     */
    val isVersionSupported: Boolean
        get() {
            val appVersion = SemanticVersion.parseOrNull(appInfo.versionName) ?: return true
            val requiredVersion =
                SemanticVersion.parseOrNull(entity.remoteData.minAppVersion) ?: return true

            // Equal versions count as supported; only a strictly newer required version fails.
            return requiredVersion <= appVersion
        }

    /**
     * Returns the analytics event configured for the given event type.
     *
     * @param event The event type to look up
     * @return The configured analytics event
     */
    fun mapEvent(event: AnalyticsEventType): AnalyticsEvent4 {
        // Delegates directly to the entity, so the mapping comes from the loaded config.
        return entity.getAnalyticsEvent(event)
    }
}
