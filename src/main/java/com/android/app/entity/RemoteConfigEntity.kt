/*
 * Holds the remote configuration payload, and every field has a default, so an instance built with
 * missing fields still has empty strings, empty lists or default entities, and a few nullable
 * fields are null. Most methods call findIntegration with a service id and then read that
 * integration's currentEnvironment, headers, enabled flag or an endpoint URL. Each step is
 * null-safe, so a missing integration gives null, an empty map or false rather than an exception.
 * Other lookups search endPoints, externalUrls, countryConfigurations and
 * countryMinAgeConfigurations and take the first match. toRawCopy builds a copy whose nested
 * entities are duplicated.
 */
package com.android.app.entity

import com.android.app.entity.IntegrationEntity.Service.*

/**
 * Remote configuration payload.
 */
data class RemoteConfigEntity(
    val minAppVersion: String = "",
    val type:String = "",
    val endPoints: List<EndPointEntity> = listOf(),
    val favouritesFlow: FavouritesFlowEntity = FavouritesFlowEntity(),
    val externalUrls: List<UrlEntity> = listOf(),
    val olympicTerritories: List<String> = listOf(),
    val startingEdition: String = "",
    val languages: LanguagesEntity = LanguagesEntity(),
    val gamesDates: GamesDateEntity? = null,
    val webViewUserAgent: String = "",
    val webViewUserAgentDark: String = "",
    var webViewResolverEntries: List<WebViewResolverEntity> = listOf(),
    val integrations: List<IntegrationEntity> = listOf(),
    var currentLanguage: LanguageEntity = LanguageEntity(),
    val configVersion: String = "",
    val countryConfigurations: List<CountryConfiguration> = listOf(),
    var styles: List<StyleEntity> = listOf(),
    val themes: List<Theme> = listOf(),
    val olympicBaseUrl: String = "",
    val notificationConfiguration: List<NotificationConfigurationsEntity> = listOf(),
    val isDevModeAvailable: Boolean = false,
    val forceRegistration: Boolean = false,
    val showFavouritesDuringOnboarding: Boolean = false,
    val emergencyUpdate: Int = 0,
    val defaultGamesMode: String = "",
    val permanentAirshipTagsPrefixes: List<String> = listOf(),
    val algoliaContexts: AlgoliaContextEntity? = null,
    val algoliaSearchQueryConfig: AlgoliaSearchQueryConfigEntity = AlgoliaSearchQueryConfigEntity(),
    val resultsCompetitionConfig: ResultsCompetitionConfig = ResultsCompetitionConfig(),
    val algoliaFilterCategories: List<AlgoliaFilterCategoriesEntity> = listOf(),
    val paralympicLanguages: LanguagesEntity = LanguagesEntity(),
    val userInfoConfigurations: UserInfoConfigurationsEntity = UserInfoConfigurationsEntity(),
    val specialTerritories: List<String> = listOf(),
    val trackingConfigurations: List<ConsentEntity> = listOf(),
    val advConfiguration: AdvConfigurationEntity = AdvConfigurationEntity(),
    val imageMapperEntity: List<ImageMapperEntity> = listOf(),
    val deeplinksConfiguration: List<DeeplinksConfigurationEntity> = listOf(),
    val abTestVariables: List<String> = listOf(),
    val countryMinAgeConfigurations: List<CountryMinAgeConfigurationEntity> = listOf(),
    val devParam: String? = null,
    val isOVPMeteringTokenizationEnabled: Boolean = false,
    val fallbackSuggestedCountryNocCode: String = "",
    val forceGamesMode:Int = 0,
    val analyticsEvents: Map<String, AnalyticsEvent4> = mapOf(),
    val resultsConfiguration: ResultsConfiguration = ResultsConfiguration(),
    val muid: String? = null,
    val gmuid: String? = null,
    val prBaseUrl: String? = null
) {

    // Gives null when the GigyaService integration or its current environment is absent.
    fun getIntegrationMetadata(): IntegrationEnvEntity? =
        findIntegration(GigyaService.id)?.currentEnvironment

    // Matches ids exactly and returns the first match, so if ids repeat, later entries are never
    // seen by any getter here. No match gives null.
    fun findIntegration(integrationId: String): IntegrationEntity? =
        integrations.find { it.id == integrationId }

    // orEmpty turns a missing integration, environment or header map into an empty map, so callers
    // never handle null here.
    fun getIntegrationSettings(): Map<String, String> =
        findIntegration(PageRendererF2fService.id)?.currentEnvironment?.headers.orEmpty()

    // The same Talvodor integration also backs getPoolTranslations and isTalvodorEnabled.
    fun getTalvodorIntegrationData(): IntegrationEnvEntity? =
        findIntegration(TalvodorService.id)?.currentEnvironment

    // Null if the Talvodor integration, its current environment or the endpoint under that key is
    // missing.
    fun getPoolTranslations(): String? =
        findIntegration(TalvodorService.id)
            ?.currentEnvironment
            ?.findEndpointUrl(RemoteConfigKey.TALVODOR_TRANLSATIONS)

    // Like the other environment getters, this reads only the current environment of the first
    // matching integration.
    fun getResultsIntegrationData(): IntegrationEnvEntity? =
        findIntegration(ResultsService.id)?.currentEnvironment

    fun getAirshipIntegrationData(): IntegrationEnvEntity? =
        findIntegration(AirshipTopicService.id)?.currentEnvironment

    fun getAlgoliaIntegrationData(): IntegrationEnvEntity? =
        findIntegration(AlgoliaService.id)?.currentEnvironment

    // Read from the integration itself rather than from its currentEnvironment, unlike
    // getAlgoliaIntegrationData.
    fun getAlgoliaExtras(): Map<String, String>? =
        findIntegration(AlgoliaService.id)?.algoliaExtras

    fun getAnalyticsIntegrationData(): IntegrationEnvEntity? =
        findIntegration(AnalyticsService.id)?.currentEnvironment

    // Headers come from a different integration than getIntegrationSettings, and both fall back to
    // an empty map.
    fun getWebviewHeaders(): Map<String, String> =
        findIntegration(WebviewService.id)?.currentEnvironment?.headers.orEmpty()

    // Null here means the Talvodor integration is absent, which differs from isBlazeEnabled, where
    // absence reads as false.
    fun isTalvodorEnabled(): Boolean? =
        findIntegration(TalvodorService.id)?.enabled

    // The elvis operator makes a missing Blaze integration read as disabled.
    fun isBlazeEnabled(): Boolean =
        findIntegration(BlazeService.id)?.enabled ?: false

    // Uses the same PageRendererF2fService environment as getIntegrationSettings, but returns null
    // rather than an empty value when it is absent.
    fun getBaseUrl(): String? =
        findIntegration(PageRendererF2fService.id)?.currentEnvironment?.findEndpointUrl(RemoteConfigKey.BASE_URL)

    // Exact, case-sensitive id match. The first entry wins, and null means no store entry exists.
    fun findStoreAndroidEntry(): UrlEntity? =
        externalUrls.find { it.id == "store_android" }

    fun findContactSupportEntry(): UrlEntity? =
        externalUrls.find { it.id == "contact_support" }

    // Copies nested entities so changes to the copy do not reach this instance's lists and
    // children. emergencyUpdate keeps its value, and themes are rebuilt with
    // withDerivedPalette rather than copied as they are. algoliaSearchQueryConfig is passed
    // through unchanged, so the copy and this instance share that value.
    fun toRawCopy(): RemoteConfigEntity = copy(
        endPoints = endPoints.map { it.duplicate() },
        emergencyUpdate = emergencyUpdate,
        favouritesFlow = favouritesFlow.deepCopy(),
        externalUrls = externalUrls.map { it.copyDeep() },
        languages = languages.deepCopy(),
        webViewResolverEntries = webViewResolverEntries.map { it.duplicate() },
        integrations = integrations.map { it.deepCopy() },
        countryConfigurations = countryConfigurations.map { it.deepCopy() },
        styles = styles.map { it.deepCopy() },
        themes = themes.map { it.withDerivedPalette() },
        notificationConfiguration = notificationConfiguration.map { it.deepCopy() },
        trackingConfigurations = trackingConfigurations.map { it.duplicate() },
        imageMapperEntity = imageMapperEntity.map { it.deepCopy() },
        deeplinksConfiguration = deeplinksConfiguration.map { it.duplicate() },
        algoliaSearchQueryConfig = algoliaSearchQueryConfig,
        paralympicLanguages = paralympicLanguages.deepCopy(),
        userInfoConfigurations = userInfoConfigurations.deepCopy(),
        resultsCompetitionConfig = resultsCompetitionConfig.duplicate(),
        advConfiguration = advConfiguration.deepCopy(),
        countryMinAgeConfigurations = countryMinAgeConfigurations.map { it.deepCopy() },
        resultsConfiguration = resultsConfiguration.duplicate()
    )

    fun getCountryGroups(country: String): List<CountryConsentEntity> {
        // The first pass ignores case, so "IT" matches an entry stored as "it". Entries whose
        // country is null never match. The fallback looks for an entry literally named "default",
        // case-sensitive.
        val configuration =
            countryConfigurations.find { it.country?.lowercase() == country.lowercase() }
                ?: countryConfigurations.find { it.country == "default" }
        // For example, "FR" with no entry falls back to the consents of "default". If there is no
        // default entry, or its consents are null, the result is an empty list.
        return configuration?.consents ?: emptyList()
    }

    // The fallback country is only consulted when no entry matches the requested country.
    fun getCountryMinAge(country: String, fallbackSuggestedCountry: String): Int? {
        // Unlike getCountryGroups, the country match here is exact and case-sensitive. A fallback
        // that is also missing gives null.
        val configuration = countryMinAgeConfigurations.find { it.country == country }
            ?: return countryMinAgeConfigurations.find { it.country == fallbackSuggestedCountry }?.age
        // A matched entry whose age is null returns null, and the fallback country is not tried in
        // that case.
        return configuration.age
    }

    // Compares the key's value string with each endpoint's type and returns the first match.
    fun findEndpoint(endpoint: RemoteConfigKey): EndPointEntity? =
        endPoints.find { it.type == endpoint.value }

    // An empty string stands for both a missing endpoint and a null url, so callers cannot tell
    // the two apart.
    fun getEndpointUrl(endpoint: RemoteConfigKey): String =
        findEndpoint(endpoint)?.url.orEmpty()

    // Same lookup as findEndpoint, but it takes a raw type string instead of a RemoteConfigKey,
    // and it returns an empty string when nothing matches.
    fun getEndpointUrlByType(endpointType: String): String =
        endPoints.find { it.type == endpointType }?.url.orEmpty()
}
