/*
 * Converts a remote configuration response into the app's single configuration entity. Each nested
 * section goes to its own injected mapper, and the mapping fills in defaults wherever the response
 * leaves a value absent. The only entry point is toEntity, which reads the response once and
 * returns one entity. The class holds no state besides its mappers. The languages mapper serves
 * twice: once for regular languages and once for paralympic languages.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.AlgoliaSearchQueryConfigEntity
import com.android.app.entity.AdvConfigurationEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.ResultsCompetitionConfig
import com.android.app.entity.ResultsConfiguration
import com.brinotix.common.framework.api.response.FavouritesFlowResponse
import com.brinotix.common.framework.api.response.LanguagesResponse
import com.brinotix.common.framework.api.response.RemoteConfigResponse
import com.brinotix.common.framework.api.response.UserInfoConfigurationsResponse
import javax.inject.Inject

/**
 * Every constructor parameter is a section mapper supplied by injection, and this class keeps no
 * other fields, so results depend only on the response and on those mappers.
 */
class RemoteConfigMapper @Inject constructor(
    private val endPointMapper: EndPointMapper,
    private val favouritesFlowEntityMapper: FavouritesFlowMapper,
    private val notificationConfigurationsMapper: NotificationsConfigMapper,
    private val externalUrlMapper: UrlMapper,
    private val languagesEntityMapper: LanguagesMapper,
    private val gamesDatesEntityMapper: GamesDatesMapper,
    private val integrationEntityMapper: IntegrationMapper,
    private val styleMapper: StyleMapper,
    private val themeMapper: ThemeResponseMapper,
    private val countryConfigurationMapper: CountryConfigurationMapper,
    private val algoliaContextMapper: AlgoliaContextMapper,
    private val algoliaSearchQueryConfigMapper: AlgoliaSearchQueryConfigMapper,
    private val algoliaFilterCategoriesMapper: AlgoliaFilterCategoriesMapper,
    private val urlManagerMapper: UrlSectionsMapper,
    private val userInfoConfigurationsMapper: UserInfoConfigurationsMapper,
    private val trackingStateMapper: TrackingStateMapper,
    private val advConfigurationMapper: AdvConfigurationMapper,
    private val imageMapperEntityMapper: ImageResponseMapper,
    private val deeplinkConfigurationEntityMapper: DeeplinkConfigurationMapper,
    private val countryAgeMinConfigurationMapper: AmberProduct,
    private val analyticsEntityMetadataMapper: AnalyticsMapper,
    private val resultsCompetitionConfigMapper: ResultsCompetitionConfigMapper,
    private val resultsConfigurationEntityMapper: ResultsConfigurationMapper,
) : BaseMapper<RemoteConfigResponse, RemoteConfigEntity>() {

    // Nullable strings become empty strings, nullable flags become false, and nullable counters
    // such as emergencyUpdate and forceGamesMode become 0. Favourites flow, both language sets and
    // user info are mapped even when absent, by handing the mapper a default-constructed response.
    // Algolia query config, results competition config, adv configuration and results
    // configuration are mapped only when present and otherwise fall back to a default-constructed
    // entity. Games dates and Algolia contexts stay null when absent, and analytics events become
    // an empty map.
    override fun toEntity(remote: RemoteConfigResponse): RemoteConfigEntity {
        // The urlManager section feeds three fields. If urlManager is null, both user agents
        // become "" and the resolver mapper gets an empty list. If sections is [a, null, b],
        // filterNotNull passes only [a, b] to the mapper. For deeplinks, a null value skips the
        // mapper and orEmpty turns the null result into an empty collection. Country
        // configurations, styles, themes, notification configurations, filter categories and
        // minimum-age configurations are passed to their mappers as received, without a local
        // fallback. devParam and isOVPMeteringTokenizationEnabled are copied unchanged.
        return RemoteConfigEntity(
            minAppVersion = remote.minAppVersion.orEmpty(),
            type = remote.type.orEmpty(),
            endPoints = endPointMapper.toEntities(remote.endPoints.orEmpty()),
            favouritesFlow = favouritesFlowEntityMapper.toEntity(
                remote.favouritesFlow ?: FavouritesFlowResponse()
            ),
            externalUrls = externalUrlMapper.toEntities(remote.urls.orEmpty()),
            olympicTerritories = remote.olympicTerritories.orEmpty(),
            startingEdition = remote.startingGamesEdition.orEmpty(),
            languages = languagesEntityMapper.toEntity(
                remote.languages ?: LanguagesResponse()
            ),
            gamesDates = remote.gamesDates?.let { gamesDatesEntityMapper.toEntity(it) },
            webViewUserAgent = remote.urlManager?.webViewUserAgent.orEmpty(),
            webViewUserAgentDark = remote.urlManager?.webViewUserAgentDark.orEmpty(),
            webViewResolverEntries = urlManagerMapper.toEntities(remote.urlManager?.sections.orEmpty().filterNotNull()),
            integrations = integrationEntityMapper.toEntities(remote.integrations.orEmpty()),
            configVersion = remote.configVersion.orEmpty(),
            countryConfigurations = countryConfigurationMapper.toEntities(remote.countryConfigurations),
            styles = styleMapper.toEntities(remote.styles),
            themes = themeMapper.toEntities(remote.themes),
            olympicBaseUrl = remote.olympicBaseUrl.orEmpty(),
            notificationConfiguration = notificationConfigurationsMapper.toEntities(remote.notificationConfigurations),
            isDevModeAvailable = remote.isDevModeAvailable ?: false,
            forceRegistration = remote.forceRegistration ?: false,
            showFavouritesDuringOnboarding = remote.showFavouritesDuringOnboarding ?: false,
            emergencyUpdate = remote.emergencyUpdate ?: 0,
            defaultGamesMode = remote.defaultGamesMode ?: "",
            permanentAirshipTagsPrefixes = remote.permanentAirshipTagsPrefixes.orEmpty(),
            algoliaContexts = remote.algoliaContexts?.let { algoliaContextMapper.toEntity(it) },
            algoliaSearchQueryConfig = remote.algoliaSearchQueryConfig
                ?.let { algoliaSearchQueryConfigMapper.toEntity(it) }
                ?: AlgoliaSearchQueryConfigEntity(),
            resultsCompetitionConfig = remote.resultsCompetitionConfig
                ?.let { resultsCompetitionConfigMapper.toEntity(it) }
                ?: ResultsCompetitionConfig(),
            algoliaFilterCategories = algoliaFilterCategoriesMapper.toEntities(remote.algoliaFilterCategories),
            paralympicLanguages = languagesEntityMapper.toEntity(
                remote.paralympicLanguages ?: LanguagesResponse()
            ),
            userInfoConfigurations = userInfoConfigurationsMapper.toEntity(
                remote.userInfoConfigurationsResponse ?: UserInfoConfigurationsResponse()
            ),
            specialTerritories = remote.specialTerritories.orEmpty(),
            trackingConfigurations = trackingStateMapper.toEntities(
                remote.trackingConfigurations ?: emptyList()
            ),
            advConfiguration = remote.advConfigurations
                ?.let { advConfigurationMapper.toEntity(it) }
                ?: AdvConfigurationEntity(),
            imageMapperEntity = imageMapperEntityMapper.toEntities(remote.imageMapper.orEmpty()),
            deeplinksConfiguration = remote.deeplinks?.let { deeplinkConfigurationEntityMapper.toEntities(it) }.orEmpty(),
            abTestVariables = remote.abTestVariables.orEmpty(),
            countryMinAgeConfigurations = countryAgeMinConfigurationMapper.toEntities(
                remote.countryMinAgeConfigurations
            ),
            fallbackSuggestedCountryNocCode = remote.fallbackSuggestedCountryNocCode ?: "",
            devParam = remote.devParam,
            isOVPMeteringTokenizationEnabled = remote.isOVPMeteringTokenizationEnabled,
            forceGamesMode = remote.forceGamesMode ?: 0,
            analyticsEvents = remote.analyticsEvents
                ?.let { analyticsEntityMetadataMapper.toEntity(it) }
                ?: emptyMap(),
            resultsConfiguration = remote.resultsConfiguration
                ?.let { resultsConfigurationEntityMapper.toEntity(it) }
                ?: ResultsConfiguration(),
        )
    }
}
