/*
 * Maps the values of a FirebaseRemoteConfig into one RemoteConfigResponse. Every key is read
 * through a RemoteConfigWrapper built with the injected key function, and the JSON-valued entries
 * are decoded with Gson. The nested TypeToken subclasses give Gson the generic list types it needs
 * for entries that hold JSON arrays. All raw values are read first, then decoded one after another
 * inside a single try block. List entries fall back to an empty list on a NullPointerException,
 * while a JSON syntax error in any entry stops the mapping, and every Exception raised during
 * decoding leaves as ConfigDataSourceImpl.WrongMappingFirebaseConfigException.
 */
package com.brinotix.common.framework.api.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.brinotix.common.framework.api.RemoteConfigWrapper
import com.brinotix.common.framework.api.response.AdvConfigurationResponse
import com.brinotix.common.framework.api.response.AlgoliaContextResponse
import com.brinotix.common.framework.api.response.AlgoliaFilterCategoriesResponse
import com.brinotix.common.framework.api.response.AlgoliaSearchQueryConfigResponse
import com.brinotix.common.framework.api.response.AnalyticsResponse
import com.brinotix.common.framework.api.response.CountryConfigurationResponse
import com.brinotix.common.framework.api.response.DeeplinkConfigurationResponse
import com.brinotix.common.framework.api.response.EndPointResponse
import com.brinotix.common.framework.api.response.FavouritesFlowResponse
import com.brinotix.common.framework.api.response.GamesDatesResponse
import com.brinotix.common.framework.api.response.ImageMapperResponse
import com.brinotix.common.framework.api.response.IntegrationResponse
import com.brinotix.common.framework.api.response.LanguagesResponse
import com.brinotix.common.framework.api.response.NotificationsConfigurationResponse
import com.brinotix.common.framework.api.response.RemoteConfigResponse
import com.brinotix.common.framework.api.response.ResultsCompetitionConfigResponse
import com.brinotix.common.framework.api.response.ResultsConfigurationResponse
import com.brinotix.common.framework.api.response.StyleResponse
import com.brinotix.common.framework.api.response.ThemeResponse
import com.brinotix.common.framework.api.response.TrackingStateResponse
import com.brinotix.common.framework.api.response.UrlManagerResponse
import com.brinotix.common.framework.api.response.UrlResponse
import com.brinotix.common.framework.api.response.UserInfoConfigurationsResponse
import com.brinotix.common.framework.datasource.ConfigDataSourceImpl
import com.brinotix.common.framework.ext.StringMapTypeToken
import timber.log.Timber

/**
 * Stateless apart from the Gson instance and the key function, so one mapper can map any number of
 * FirebaseRemoteConfig snapshots. The key function defaults to identity and is handed unchanged to
 * each RemoteConfigWrapper the mapper creates, so every key used below, literal or companion
 * constant, goes through it.
 */
class RemoteConfigMapper3(
    private val gson: Gson, private val keyFactory: (String) -> String = { it }
) {

    // Each token subclass pins a full generic type such as ArrayList<EndPointResponse> into its
    // superclass signature, so `.type` keeps the element type that a plain class literal would
    // lose to erasure. Without it Gson would build the list elements as generic maps rather than
    // the response classes.
    class EndPointListType : TypeToken<ArrayList<EndPointResponse>>()

    class UrlListType : TypeToken<ArrayList<UrlResponse>>()

    // This token, StringListToken, SpecialTerritoriesListType and AbTestVariablesListType all
    // describe ArrayList<String>, so their `.type` values are equal and Gson decodes them
    // identically; only the name differs per entry.
    class OlympicTerritoriesListType : TypeToken<ArrayList<String>>()

    class IntegrationResponseListToken : TypeToken<ArrayList<IntegrationResponse>>()

    class StyleResponseListToken : TypeToken<ArrayList<StyleResponse>>()

    class ThemeResponseListToken : TypeToken<ArrayList<ThemeResponse>>()

    class CountryConfigurationResponseListToken :
        TypeToken<ArrayList<CountryConfigurationResponse>>()

    class NotificationsConfigurationResponseListToken :
        TypeToken<ArrayList<NotificationsConfigurationResponse>>()

    class StringListToken : TypeToken<ArrayList<String>>()

    class AlgoliaFilterCategoriesListType :
        TypeToken<ArrayList<AlgoliaFilterCategoriesResponse>>()

    class SpecialTerritoriesListType : TypeToken<ArrayList<String>>()

    class TrackingStateListType : TypeToken<ArrayList<TrackingStateResponse>>()

    class ImageMapperListType : TypeToken<ArrayList<ImageMapperResponse>>()

    class DeeplinkConfigurationListType :
        TypeToken<ArrayList<DeeplinkConfigurationResponse>>()

    class AbTestVariablesListType : TypeToken<ArrayList<String>>()



    // Builds the response in two phases: raw reads of every key, then decoding in a fixed order.
    // The first entry that fails to decode stops the method, so no partially filled
    // RemoteConfigResponse is ever returned.
    fun toRemoteConfigResponse(remote: FirebaseRemoteConfig): RemoteConfigResponse {
        /**
         * A fresh wrapper is created on each call, so a change to keyFactory or to the remote
         * instance between calls is picked up without extra state in this class.
         */
        val config = RemoteConfigWrapper(remote, keyFactory)
        /**
         * These reads sit outside the outer try block, so an exception thrown by the wrapper while
         * reading is not converted into WrongMappingFirebaseConfigException.
         */
        val olympicTerritoriesJson = config.getString("olympicTerritories")
        val languagesJson = config.getString("languages")
        val startingGamesEdition = config.getString("startingGamesEdition")
        val type = config.getString("type")
        val configVersion = config.getString("config_version")
        val endPointsJson = config.getString("end_points")
        val favouritesFlowJson = config.getString("favouritesFlow")
        val urlsJson = config.getString("urls")
        val urlManagerJson = config.getString("urlManager")
        val integrationsJson = config.getString("integrations")
        val minAppVersionAndroid = config.getString("min_app_version_android")
        val themesJson = config.getString("themes")
        val stylesJson = config.getString("styles")
        val gamesDatesJson = config.getString("gamesDates")
        val countryConfigurationsJson = config.getString("countryConfigurations")
        val olympicBaseUrl = config.getString("olympic_base_url")
        val notificationConfigurationsJson = config.getString("notificationConfigurations")
        val isDevModeAvailable = config.getString("isDevModeAvailable")
        val forceRegistration = config.getString("forceRegistration")
        /**
         * Read with getBoolean rather than getString, so this value and
         * OVPMeteringTokenizationEnabled are passed to the response as they come, with none of the
         * string-to-boolean handling applied below.
         */
        val setFavouritesThroughOnboarding = config.getBoolean("setFavouritesThroughOnboarding")
        val emergencyUpdate = config.getString("emergencyUpdate")
        val defaultGamesMode = config.getString("defaultGamesMode")
        val algoliaContextsJson = config.getString("algoliaContexts")
        val algoliaSearchQueryConfigJson = config.getString("algoliaSearchQueryConfig")
        val algoliaFilterCategoriesJson = config.getString("algoliaFilterCategoriesWithAll")
        val resultsCompetitionCodesJson = config.getString("resultsCompetitionCodes")
        val permanentAirshipTagsPrefixesJson = config.getString("permanentAirshipTagsPrefixes")
        /**
         * Here paralympicLanguages still names the companion key constant. Inside the try block a
         * local val of the same name, declared further down, shadows it, so this read has to stay
         * outside that block.
         */
        val paralympicLanguagesJson =
            config.getString(paralympicLanguages)
        val userInfoConfigurationsJson =
           config.getString(userInfoConfigurations)
        val specialTerritoriesJson =
           config.getString(specialTerritories)
        val trackingConfigurationsJson =
           config.getString(trackingConfigurations)
        val advConfigurationsJson =
           config.getString(advConfigurations)
        val imageMapperJson = config.getString(imageMapper)
        val deeplinksConfigurationsJson =
           config.getString(deeplinksConfigurations)
        val abTestVariablesJson =
            config.getString(abTestVariables)
        val countriesMinAgeRequirementConsentJson =
            config.getString(countriesMinAgeRequirementConsent)
        /**
         * devParam, fallbackSuggestedCountryNocCode, olympicBaseUrl, minAppVersionAndroid, type,
         * configVersion, startingGamesEdition and defaultGamesMode are not decoded at all; their
         * raw strings go straight into the response.
         */
        val devParam =
           config.getString("devParam")
        val ovpMeteringTokenizationEnabled = config.getBoolean("OVPMeteringTokenizationEnabled")
        val fallbackSuggestedCountryNocCode = config.getString("fallbackSuggestedCountryNocCode")
        val forceGamesMode = config.getString("forceGamesMode")
        val analyticsEvents = config.getString("analyticsEvents")
        val resultsConfiguration = config.getString("resultsConfiguration")


        /**
         * Wraps the whole decoding phase. Inner handlers already turn syntax errors into
         * WrongMappingFirebaseConfigException, and the outer catch turns everything else into it
         * as well, for example a JsonSyntaxException from the map entry, which has no syntax
         * handler of its own.
         */
        try {
            // The list-entry pattern used for each array below: decode with the matching token,
            // turn a NullPointerException into an empty list, and turn a JsonSyntaxException into
            // a logged WrongMappingFirebaseConfigException. The explicit type argument tells
            // Kotlin the result type, because the Type overload of fromJson cannot infer it.
            @Suppress("UNCHECKED_CAST")
            val endPoints = try {
                gson.fromJson<List<EndPointResponse>>(endPointsJson, EndPointListType().type)
            } catch (ex: NullPointerException) {
                Timber.d("Error parsing list of ${EndPointResponse::class.java.simpleName} from null value")
                // Only the NullPointerException path is tolerated. The entry becomes an empty list
                // and the remaining entries are still decoded.
                emptyList()
            } catch (ex: JsonSyntaxException) {
                // The list messages include the raw JSON text, which makes the offending value
                // visible in debug logs. The single-object messages below log only the class name.
                Timber.d("Error parsing list of ${EndPointResponse::class.java.simpleName} from json: $endPointsJson")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }
            // The single-object pattern: decode against the class and catch only
            // JsonSyntaxException. A NullPointerException or any other failure here is not
            // replaced with a default value. It goes to the outer catch and ends the mapping.
            val favouritesFlow = try {
                gson.fromJson(favouritesFlowJson, FavouritesFlowResponse::class.java)
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing ${FavouritesFlowResponse::class.java.simpleName}")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }

            // For example, if "urls" holds {"a":1}, Gson expects an array but finds an object and
            // throws JsonSyntaxException. The raw text is logged,
            // WrongMappingFirebaseConfigException is thrown, and olympicTerritories and every
            // later entry are never decoded.
            @Suppress("UNCHECKED_CAST")
            val urls = try {
                gson.fromJson<List<UrlResponse>>(urlsJson, UrlListType().type)
            } catch (ex: NullPointerException) {
                Timber.d("Error parsing list of ${UrlResponse::class.java.simpleName} from null value")
                emptyList()
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing list of ${UrlResponse::class.java.simpleName} from json: $urlsJson")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }

            // The result type is declared on the val instead of as a type argument, so Kotlin
            // infers the fromJson type parameter from the declared List<String>.
            @Suppress("UNCHECKED_CAST")
            val olympicTerritories: List<String> =
                try {
                    gson.fromJson(
                        olympicTerritoriesJson,
                        OlympicTerritoriesListType().type
                    )
                } catch (ex: NullPointerException) {
                    Timber.d("Error parsing list of ${String::class.java.simpleName} from null value")
                    emptyList()
                } catch (ex: JsonSyntaxException) {
                    Timber.d("Error parsing list of ${String::class.java.simpleName} from json: $olympicTerritoriesJson")
                    throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
                }

            // The main language set. paralympicLanguages further down is decoded into the same
            // LanguagesResponse class from a different key.
            val languages = try {
                gson.fromJson(languagesJson, LanguagesResponse::class.java)
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing ${LanguagesResponse::class.java.simpleName}")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }
            val urlManager = try {
                gson.fromJson(urlManagerJson, UrlManagerResponse::class.java)
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing ${UrlManagerResponse::class.java.simpleName}")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }

            // integrations, styles and themes follow the list pattern with their own tokens, and
            // each logs its own class name.
            @Suppress("UNCHECKED_CAST")
            val integrations = try {
                gson.fromJson<List<IntegrationResponse>>(
                    integrationsJson,
                    IntegrationResponseListToken().type
                )
            } catch (ex: NullPointerException) {
                Timber.d("Error parsing list of ${IntegrationResponse::class.java.simpleName} from null value")
                emptyList()
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing list of ${IntegrationResponse::class.java.simpleName} from json: $integrationsJson")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }

            @Suppress("UNCHECKED_CAST")
            val styles = try {
                gson.fromJson<List<StyleResponse>>(stylesJson, StyleResponseListToken().type)
            } catch (ex: NullPointerException) {
                Timber.d("Error parsing list of ${StyleResponse::class.java.simpleName} from null value")
                emptyList()
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing list of ${StyleResponse::class.java.simpleName} from json: $stylesJson")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }

            @Suppress("UNCHECKED_CAST")
            val themes = try {
                gson.fromJson<List<ThemeResponse>>(themesJson, ThemeResponseListToken().type)
            } catch (ex: NullPointerException) {
                Timber.d("Error parsing list of ${ThemeResponse::class.java.simpleName} from null value")
                emptyList()
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing list of ${ThemeResponse::class.java.simpleName} from json: $themesJson")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }

            // gamesDates is a single object, so only a syntax error is caught here.
            val gamesDates = try {
                gson.fromJson(gamesDatesJson, GamesDatesResponse::class.java)
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing ${GamesDatesResponse::class.java.simpleName}")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }

            // The country and notification configuration lists follow the list pattern. An NPE
            // gives an empty list, and bad JSON ends the whole mapping.
            @Suppress("UNCHECKED_CAST")
            val countryConfigurations = try {
                gson.fromJson<List<CountryConfigurationResponse>>(
                    countryConfigurationsJson,
                    CountryConfigurationResponseListToken().type
                )
            } catch (ex: NullPointerException) {
                Timber.d("Error parsing list of ${CountryConfigurationResponse::class.java.simpleName} from null value")
                emptyList()
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing list of ${CountryConfigurationResponse::class.java.simpleName} from json: $countryConfigurationsJson")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }

            @Suppress("UNCHECKED_CAST")
            val notificationConfigurations = try {
                gson.fromJson<List<NotificationsConfigurationResponse>>(
                    notificationConfigurationsJson,
                    NotificationsConfigurationResponseListToken().type
                )
            } catch (ex: NullPointerException) {
                Timber.d("Error parsing list of ${NotificationsConfigurationResponse::class.java.simpleName} from null value")
                emptyList()
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing list of ${NotificationsConfigurationResponse::class.java.simpleName} from json: $notificationConfigurationsJson")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }
            // String.toBoolean is true only for "true" in any letter case. So "TRUE" gives true,
            // while "yes", "1" or "" give false, and a null value also gives false through the
            // elvis. forceRegistration on the next line follows the same rule.
            val isDevModeAvailabeInConfig = isDevModeAvailable?.toBoolean() ?: false

            val forceRegistrationInConfig = forceRegistration?.toBoolean() ?: false

            // toIntOrNull keeps a missing or non-numeric value from failing the mapping: "3" gives
            // 3, while "", "3.0" or "x" give null. The response therefore carries a nullable Int.
            val emergencyUpdateValue = emergencyUpdate?.toIntOrNull()

            // permanentAirshipTagsPrefixes is read from the "permanentAirshipTagsPrefixes" key and
            // decoded with the shared StringListToken.
            @Suppress("UNCHECKED_CAST")
            val permanentAirshipTagsPrefixes = try {
                gson.fromJson<List<String>>(
                    permanentAirshipTagsPrefixesJson,
                    StringListToken().type
                )
            } catch (ex: NullPointerException) {
                Timber.d("Error parsing list of ${String::class.java.simpleName} from null value")
                emptyList()
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing list of ${String::class.java.simpleName} from json: $permanentAirshipTagsPrefixesJson")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }

            // Although the key is "algoliaContexts" (plural), the value is decoded as a single
            // AlgoliaContextResponse object, not as a list.
            val algoliaContext = try {
                gson.fromJson(
                    algoliaContextsJson,
                    AlgoliaContextResponse::class.java
                )
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing ${AlgoliaContextResponse::class.java.simpleName}")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }

            val algoliaSearchQueryConfig = try {
                gson.fromJson(
                    algoliaSearchQueryConfigJson,
                    AlgoliaSearchQueryConfigResponse::class.java
                )
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing ${AlgoliaSearchQueryConfigResponse::class.java.simpleName}")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }

            @Suppress("UNCHECKED_CAST")
            val algoliaFilterCategories = try {
                gson.fromJson<List<AlgoliaFilterCategoriesResponse>>(
                    algoliaFilterCategoriesJson,
                    AlgoliaFilterCategoriesListType().type
                )
            } catch (ex: NullPointerException) {
                Timber.d("Error parsing list of ${AlgoliaFilterCategoriesResponse::class.java.simpleName} from null value")
                emptyList()
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing list of ${AlgoliaFilterCategoriesResponse::class.java.simpleName} from json: $algoliaFilterCategoriesJson")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }

            // resultsCompetitionCodes is decoded as one ResultsCompetitionConfigResponse object,
            // not as a list of codes.
            val resultsCompetitionCodes = try {
                gson.fromJson(
                    resultsCompetitionCodesJson,
                    ResultsCompetitionConfigResponse::class.java
                )
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing ${ResultsCompetitionConfigResponse::class.java.simpleName}")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }

            // Declaring this local hides the companion constant of the same name until the try
            // block ends. Any further use of the key inside this block would get the decoded
            // LanguagesResponse instead of the key string.
            val paralympicLanguages =
                try {
                    gson.fromJson(
                        paralympicLanguagesJson,
                        LanguagesResponse::class.java
                    )
                } catch (ex: JsonSyntaxException) {
                    Timber.d("Error parsing ${LanguagesResponse::class.java.simpleName}")
                    throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
                }

            // Like paralympicLanguages, this local shadows the companion key constant
            // userInfoConfigurations for the rest of the try block.
            val userInfoConfigurations = try {
                gson.fromJson(userInfoConfigurationsJson, UserInfoConfigurationsResponse::class.java)
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing ${UserInfoConfigurationsResponse::class.java.simpleName}")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }
            // The remaining lists use an InConfig suffix, so they do not clash with the companion
            // key constants that share their base names.
            @Suppress("UNCHECKED_CAST")
            val specialTerritoriesInConfig = try {
                gson.fromJson<List<String>>(
                    specialTerritoriesJson,
                    SpecialTerritoriesListType().type
                )
            } catch (ex: NullPointerException) {
                Timber.d("Error parsing list of ${String::class.java.simpleName} from null value")
                emptyList()
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing list of ${String::class.java.simpleName} from json: $specialTerritoriesJson")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }
            @Suppress("UNCHECKED_CAST")
            val trackingConfigurationsInConfig = try {
                gson.fromJson<List<TrackingStateResponse>>(
                    trackingConfigurationsJson,
                    TrackingStateListType().type
                )
            } catch (ex: NullPointerException) {
                Timber.d("Error parsing list of ${TrackingStateResponse::class.java.simpleName} from null value")
                emptyList()
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing list of ${TrackingStateResponse::class.java.simpleName} from json: $trackingConfigurationsJson")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }

            // The advertising configuration is one object, so only a syntax error is caught and
            // logged.
            val advConfigurationsInConfig = try {
                gson.fromJson(advConfigurationsJson, AdvConfigurationResponse::class.java)
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing ${AdvConfigurationResponse::class.java.simpleName}")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }

            @Suppress("UNCHECKED_CAST")
            val imageMapperInConfig = try {
                gson.fromJson<List<ImageMapperResponse>>(
                    imageMapperJson,
                    ImageMapperListType().type
                )
            } catch (ex: NullPointerException) {
                Timber.d("Error parsing list of ${ImageMapperResponse::class.java.simpleName} from null value")
                emptyList()
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing list of ${ImageMapperResponse::class.java.simpleName} from json: $imageMapperJson")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }

            @Suppress("UNCHECKED_CAST")
            val deeplinksConfigurationsInConfig = try {
                gson.fromJson<List<DeeplinkConfigurationResponse>>(
                    deeplinksConfigurationsJson,
                    DeeplinkConfigurationListType().type
                )
            } catch (ex: NullPointerException) {
                Timber.d("Error parsing list of ${DeeplinkConfigurationResponse::class.java.simpleName} from null value")
                emptyList()
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing list of ${DeeplinkConfigurationResponse::class.java.simpleName} from json: $deeplinksConfigurationsJson")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }

            @Suppress("UNCHECKED_CAST")
            val abTestVariablesInConfig = try {
                gson.fromJson<List<String>>(
                    abTestVariablesJson,
                    AbTestVariablesListType().type
                )
            } catch (ex: NullPointerException) {
                Timber.d("Error parsing list of ${String::class.java.simpleName} from null value")
                emptyList()
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing list of ${String::class.java.simpleName} from json: $abTestVariablesJson")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }

            @Suppress("UNCHECKED_CAST")
            val countriesMinAgeRequirementConsentInConfig = try {
                gson.fromJson<Map<String, String>>(
                    countriesMinAgeRequirementConsentJson,
                    StringMapTypeToken().type
                )
            } catch (ex: NullPointerException) {
                emptyMap<String, String>()
            }

            // Same conversion as emergencyUpdate: "2" gives 2, and a missing or non-numeric value
            // gives null.
            val forceGamesModeInConfig =
                forceGamesMode?.toIntOrNull()

            // analyticsEvents and resultsConfiguration are decoded straight from the raw strings
            // read above. Their result vals carry the InConfig suffix so the raw names stay free.
            val analyticsEventsInConfig = try {
                gson.fromJson(analyticsEvents, AnalyticsResponse::class.java)
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing ${AnalyticsResponse::class.java.simpleName}")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }
            val resultsConfigurationInConfig = try {
                gson.fromJson(resultsConfiguration, ResultsConfigurationResponse::class.java)
            } catch (ex: JsonSyntaxException) {
                Timber.d("Error parsing ${ResultsConfigurationResponse::class.java.simpleName}")
                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
            }
            // The arguments are positional, so their order must match the parameter order of
            // RemoteConfigResponse exactly. Swapping two neighbours of the same type, such as the
            // raw strings type and minAppVersionAndroid, would still compile but would silently
            // put each value into the other's field.
            return RemoteConfigResponse(
                minAppVersionAndroid,
                type,
                endPoints,
                urls,
                olympicTerritories,
                languages,
                favouritesFlow,
                urlManager,
                gamesDates,
                integrations,
                startingGamesEdition,
                defaultGamesMode,
                configVersion,
                styles,
                themes,
                countryConfigurations,
                countriesMinAgeRequirementConsentInConfig,
                fallbackSuggestedCountryNocCode,
                olympicBaseUrl,
                notificationConfigurations,
                isDevModeAvailabeInConfig,
                forceRegistrationInConfig,
                setFavouritesThroughOnboarding,
                emergencyUpdateValue,
                permanentAirshipTagsPrefixes,
                algoliaContext,
                algoliaSearchQueryConfig,
                resultsCompetitionCodes,
                algoliaFilterCategories,
                paralympicLanguages,
                userInfoConfigurations,
                specialTerritoriesInConfig,
                trackingConfigurationsInConfig,
                advConfigurationsInConfig,
                imageMapperInConfig,
                deeplinksConfigurationsInConfig,
                abTestVariablesInConfig,
                devParam,
                ovpMeteringTokenizationEnabled,
                forceGamesModeInConfig,
                analyticsEventsInConfig,
                resultsConfigurationInConfig
            )
        } catch (ex: Exception) {
            // The original exception is dropped, so callers cannot tell which entry failed. Only
            // the Timber.d lines of the inner handlers record that, and the outer path logs
            // nothing.
            throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
        }
    }

    // These are the key names that the decoding code shadows or reads through constants. They pass
    // through keyFactory like the inline literals, and being private they are visible only inside
    // this class.
    companion object {
        private const val countriesMinAgeRequirementConsent = "countriesMinAgeRequirementConsent"
        private const val abTestVariables = "ab_test_variables"
        private const val deeplinksConfigurations = "deeplinksConfigurations"
        private const val imageMapper = "imageMapper"
        private const val advConfigurations = "advConfigurations"
        private const val trackingConfigurations = "trackingConfigurations"
        private const val specialTerritories = "specialTerritories"
        private const val userInfoConfigurations = "userInfoConfigurations"
        private const val paralympicLanguages = "paralympicLanguages"
    }
}
