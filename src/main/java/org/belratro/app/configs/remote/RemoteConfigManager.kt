/*
 * Read-only view of the remote configuration: most values are properties an implementation returns
 * directly, a few are functions, and two Flow<Boolean> streams, loginState and configFlow, let
 * screens react when the configuration is reloaded through fetchConfig.
 */
package org.belratro.app.configs.remote

import kotlinx.coroutines.flow.Flow
import org.belratro.app.data.model.home.HomeConfig
import org.belratro.app.data.model.onboarding.authentication.Country

/**
 * The app's remote configuration as the screens read it.
 */
interface RemoteConfigManager {
    /**
     * A non-null String, so an implementation must return some value even before any fetch has
     * completed.
     */
    val termsUrl: String
    val privacyUrl: String
    /** The games' website. */
    val webUrl: String
    val allGamesUrl: String
    /** The account's web page. */
    val accountWebUrl: String
    /** Where the configuration is loaded from. */
    val configUrl: String
    val webViewConfig: WebViewConfig
    /** Every value of the configuration by key. */
    val configs: Map<String, Any?>
    /**
     * Countries as onboarding Country models; being a non-null List, it may be empty but never
     * null.
     */
    val countries: List<Country>
    /** Emits the config's sign-in setting each time it is (re)loaded. */
    val loginState: Flow<Boolean>
    /**
     * Like the other link properties, non-null by type, so an empty string is the only way to
     * report no link.
     */
    val legalUrl: String
    val consentUrl: String

    /** The number of items a paged list loads at a time. */
    fun pageSize(): Int

    /** The tags of the events that the watch screen highlights, first choice and fallback. */
    val primaryFilter: String
    val secondaryFilter: String

    /** The home screen's settings. */
    fun homeConfig(): HomeConfig

    /** The device's id, which the web pages receive with their tracking parameters. */
    val deviceId: String
    /** Fetches the remote configuration again; the screens see it through the flows above. */
    fun fetchConfig()

    /** The configuration setting in use (the environment the config is read from), as the debug menu shows it. */
    fun currentSetting(): String

    /** The ads configuration (slots and targeting) as JSON. */
    fun getAdsConfig(): String

    /** Emits whether the configuration is loaded, each time it is (re)loaded. */
    fun configFlow(): Flow<Boolean>

    /** Whether consent to analytics is implied for users in [country] (an ISO code), as the configuration says. */
    fun isEnabledFor(country: String): Boolean
    /** The name under which the sport details screens show the Paralympic Games, and their web page. */
    val displayName: String
    val paralympicGamesLink: String
}
