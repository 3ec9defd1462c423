/*
 * Aggregates app configuration: device info, consent, translations, analytics events, remote data,
 * user location and the games mode. Favourites lookups go through getItems, which picks the
 * Paralympic flow only for GamesMode.Paralympic; a null or any other mode falls back to the
 * Olympic list. Endpoint helpers look up remoteData.endPoints by type, and feed URLs fall back to
 * those endpoints when blank.
 */
package com.android.app.entity

data class ConfigEntity(
    var deviceInfo: DeviceInfoEntity = DeviceInfoEntity(),
    var consentConfiguration: ConsentTrackingEntity = ConsentTrackingEntity(),
    var translations: TranslationsEntity = TranslationsEntity(),
    var talvodorTranslations: Map<String, String> = emptyMap(),
    var analyticsEvents: Map<String, AnalyticsEvent4> = emptyMap(),
    val remoteData: RemoteConfigEntity = RemoteConfigEntity(),
    var userLocation: String = "",
    var gamesMode: GamesMode? = null,
    val isGenderMandatory : Boolean = false,
    val isZipCodeMandatory : Boolean = false
) {
    /**
     * True only when a favouritesAthletes step exists and its enabled is true; a missing step
     * gives false.
     */
    fun isFavouritesAthletesEnabled(): Boolean =
        getItems().find { it.name == "favouritesAthletes" }?.enabled == true

    fun isUserLocationListed(): Boolean =
        remoteData.olympicTerritories.contains(userLocation)

    /**
     * Keeps every field of this config except remoteData's integrations and isDevModeAvailable,
     * which come from defaultConfig.
     */
    fun mergeDefaults(defaultConfig: ConfigEntity): ConfigEntity {
        return copy(
            remoteData = remoteData.copy(
                integrations = defaultConfig.remoteData.integrations,
                isDevModeAvailable = defaultConfig.remoteData.isDevModeAvailable
            )
        )
    }


    /**
     * Positional arguments stop at gamesMode, so isGenderMandatory and isZipCodeMandatory take
     * their default false in the result; the two maps are passed as the same references.
     */
    fun refresh() = ConfigEntity(
        deviceInfo.duplicate(),
        consentConfiguration.deepCopy(),
        translations.deepCopy(),
        talvodorTranslations,
        analyticsEvents,
        remoteData.toRawCopy(),
        userLocation,
        gamesMode
    )

    /**
     * A missing key yields a new EmptyEvent instead of null.
     */
    fun getAnalyticsEvent(event: AnalyticsEventType): AnalyticsEvent4 =
        analyticsEvents.getOrElse(event.serializedName) { AnalyticsEvent4.EmptyEvent() }

    fun getItems(): List<FavouritesStepEntity> =
        if (gamesMode is GamesMode.Paralympic) {
            remoteData.favouritesFlow.paralympics
        } else {
            remoteData.favouritesFlow.olympics
        }

    fun findEndpointUrl(endpointType: String): String? =
        remoteData.endPoints.firstOrNull { it.type == endpointType }?.url

    fun getEndpointUrl(endpointType: String): String =
        findEndpointUrl(endpointType).orEmpty()

    /**
     * Example: a blank feedUrl with a type returns the matching endpoint URL, or "" when none
     * matches; a blank feedUrl with a null type gives "".
     */
    fun resolveFeedUrl(feedUrl: String, endPointType: RemoteConfigKey? = null): String =
        feedUrl.ifBlank {
            endPointType?.let { getEndpointUrl(it.value) } ?: ""
        }

    fun getFavouritesAthletesValue(): String?{
        return getItems().find { it.name == "favouritesAthletes" }?.searchCategoryId
    }

    fun findIntegration(integrationId: String): IntegrationEntity? =
        remoteData.integrations.find { it.id == integrationId }
}
