/*
 * Substitutes placeholder keys in strings with values from app config, device, user or app info.
 * Each public resolve method hands replacePlaceholders a lookup function. That helper calls the
 * lookup for every AppConstants key, merges in dynamic params, then replaces each key's text in
 * turn. A key the lookup does not handle maps to itself, so its text stays unchanged.
 */
package com.brinotix.common.framework.resolver

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import com.android.app.AppConstants
import com.android.app.AppConstants.*
import com.android.app.entity.AppInformationEntity
import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.GamesMode
import com.android.app.entity.RemoteConfigKey
import com.android.app.entity.UserEntity
import com.android.app.resolver.PlaceholderResolver
import java.util.TimeZone
import javax.inject.Inject

class PlaceholderReplacer @Inject constructor(private val application: Application) :
    PlaceholderResolver {

    override fun resolveConfig(config: ConfigEntity, string: String, dynamicParams: Map<String, String>): String  {
        return string.replacePlaceholders(dynamicParams = dynamicParams) { placeholder ->
            resolvePlaceholder(config, placeholder = placeholder)
        }
    }

    override fun resolvePreferences(
        config: ConfigEntity,
        appPreferences: AppPreferencesEntity,
        string: String,
        dynamicParams: Map<String, String>,
    ): String =
        string.replacePlaceholders(dynamicParams = dynamicParams) { placeholder ->
            resolvePlaceholder(config, appPreferences, placeholder = placeholder)
        }

    /**
     * Only user keys resolve here and no dynamic params apply; every other constant key maps to
     * its own text and stays in the string.
     */
    override fun resolveUserPlaceholder(user: UserEntity, string: String): String =
        string.replacePlaceholders { placeholder ->
            user.resolveUserValue(placeholder)
        }


    @SuppressLint("HardwareIds")
    override fun resolvePlaceholder(
        config: ConfigEntity,
        appPreferences: AppPreferencesEntity?,
        user: UserEntity?,
        placeholder: String,
        extraParams: Map<String, String>,
    ): String {
        val language = config.remoteData.currentLanguage
        // Finds the constant whose key() equals the placeholder; text that matches no key gives
        // null and falls to else, which returns the placeholder itself, so the later replace
        // changes nothing.
        return when (AppConstants.values().firstOrNull { it.key() == placeholder }) {
            // A missing user or name yields an empty string, which erases the placeholder from the
            // text.
            USERNAME -> user?.firstName ?: ""

            EMAIL -> user?.email ?: ""

            IMPLEMENTATION_PROVIDER -> "sampleprovider"
            DEVICE_DENSITY -> config.deviceInfo.deviceDensity
            DEVICE,
            DEVICE2,
            DEVICE3,
            -> config.deviceInfo.deviceType

            THEME -> config.deviceInfo.theme
            LANGUAGE,
            LANGUAGE2,
            LANGUAGE3,
            -> language.code

            PLATFORM,
            PLATFORM2,
            -> "Android"

            GAMES_TYPE -> config.gamesMode?.edition ?: GamesMode.Olympic.edition

            // Falls back from the alternative edition to the edition, then to the Olympic edition
            // when gamesMode or both fields are null.
            GAMES_TYPE_ALT -> config.gamesMode?.alternativeEdition
                ?: config.gamesMode?.edition
                ?: GamesMode.Olympic.edition

            GAMES_TYPE_EXTENDED -> config.gamesMode?.valueExtended
                ?: GamesMode.Olympic.valueExtended

            OLY_BASE_URL -> config.remoteData.olympicBaseUrl
            PAGE_BUILDER_URL,
            PR_BASE_URL,
            -> config.remoteData.prBaseUrl ?: ""

            GIGYA_ID -> user?.uid ?: ""

            USER_NATION -> config.userLocation
            DEVICE_ID -> Settings.Secure.getString(
                application.contentResolver,
                Settings.Secure.ANDROID_ID,
            )
            // The token comes only from extraParams, looked up under this constant's own key; if
            // it is absent the result is an empty string.
            DEVICE_TOKEN -> extraParams[AppConstants.DEVICE_TOKEN.key()] ?: ""

            PRIVACY_URL -> config.remoteData.getEndpointUrl(RemoteConfigKey.PRIVACY_POLICY)
            COMMERCIAL_URL -> config.remoteData.getEndpointUrl(RemoteConfigKey.COMMERCIAL_POLICY)
            TIMEZONE -> TimeZone.getDefault().id
            else -> placeholder
        }
    }

    override fun resolveAppPlaceholder(appInfo: AppInformationEntity, string: String): String =
        string.replacePlaceholders { placeholder ->
            appInfo.resolveAppValue(placeholder)
        }

    private fun AppInformationEntity.resolveAppValue(placeholder: String): String =
        when (AppConstants.entries.firstOrNull { it.key() == placeholder }) {
            TALVODOR_ENVIRONMENT -> flavorText.value
            TALVODOR_PLATFORM -> "android"
            APP_VERSION -> versionName
            else -> placeholder
        }

    private fun UserEntity.resolveUserValue(placeholder: String) =
        when (AppConstants.entries.firstOrNull { it.key() == placeholder }) {
            USERNAME,
            USERNAME_UPPERCASE,
            -> firstName.orEmpty()

            EMAIL -> email.orEmpty()
            else -> placeholder
        }

    // Every known placeholder is resolved first; dynamic params override them.
    private fun String.replacePlaceholders(
        dynamicParams: Map<String, String> = emptyMap(),
        resolveFunc: (String) -> String,
    ): String {
        // resolveFunc runs for every constant, not only those present in the string, so each call
        // also evaluates lookups such as the device ID and time zone.
        val staticParams = AppConstants.values()
            .associate { constantValue ->
                constantValue.key() to resolveFunc(constantValue.key())
            }

        // Map plus keeps the right-hand value on a duplicate key, and dynamic keys that match no
        // constant become extra replacements.
        val allParams: Map<String, String> = staticParams + dynamicParams

        // Replacements run one after another on the accumulated result in map iteration order, so
        // if a substituted value contains a key that comes later in the map, that key is
        // substituted too.
        return allParams.entries.fold(initial = this) { acc, replaceValue ->
            acc.replace(replaceValue.key, replaceValue.value)
        }
    }
}
