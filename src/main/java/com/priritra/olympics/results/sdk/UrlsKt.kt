/*
 * Builds the endpoint URLs for the results SDK. getBaseUrl supplies the host for each environment,
 * and the "results.url" system property overrides it when set. The localization, translations and
 * games URLs add environment-specific paths on top of that host. Pictogram and flag image URLs
 * depend only on season and games mode, never on environment. The configuration-path helpers just
 * append fixed suffixes.
 */
package com.priritra.olympics.results.sdk

import com.priritra.olympics.components.presentation.composables.FontWeightOption

/** URL of the Competition API for the given configuration path. */
fun getCompetitionApiUrl(configurationPath: String): String =
    "$configurationPath/competition/api/"

/** URL of the Info API for the given configuration path. */
fun getInfoApiUrl(configurationPath: String): String =
    "$configurationPath/info/api/"

/** URL of the Localization API for the given environment and language. */
fun getLocalizedApiUrl(environment: Environment2, language: String): String =
    buildString {
        append(getBaseUrl(environment))
        if (environment.isMock) {
            val hydration = language.lowercase()
            append("/microplus/$hydration/")
        } else {
            append("/wmr-api/api/v2/")
        }
    }

fun getPictogramUrl(discipline: String, type: FontWeightOption, season: Season, gamesMode: GamesType): String {
    // The discipline string is used verbatim as the file name, and type.path picks the subfolder.
    return buildBaseUrl(season, gamesMode) + "Pictograms/SVG//" + type.path + "/" + discipline + ".svg"
}

/** URL of the Schedules API for the given configuration path. */
fun getSchedulesApiUrl(configurationPath: String): String =
    "$configurationPath/schedules/api/"

/** URL of the Translations API for the given environment and games mode. */
fun getTranslationsUrl(environment: Environment2, gamesMode: GamesType): String =
    when (environment) {
        Environment2.EPHEMERAL ->
            getBaseUrl(environment) +
                "/owg2026-itl/translations/api/translations/"

        // MOCK_404 shares the summer vocabulary rather than its fake base path. These mock URLs
        // ignore both gamesMode and the results.url override.
        Environment2.MOCK_SUMMER,
        Environment2.MOCK_404,
        ->
            "https://mocks.example/summer/vocabulary/"

        Environment2.MOCK_WINTER ->
            "https://mocks.example/winter/vocabulary/"

        else -> getGamesBaseUrl(environment, gamesMode) + "/translations/api/translations/"
    }

private fun buildBaseUrl(season: Season, gamesMode: GamesType) =
    "https://res.cloudinary.com/CLOUD_NAME/image/upload/v1688482207/${season.pathSegment}/${gamesMode.pathSegment}/"

fun getFlagUrl(noc: String, season: Season, gamesMode: GamesType): String =
    buildBaseUrl(season, gamesMode) + "Flags/SVG/$noc.svg"

/** The system property "results.url", when set, points every environment at that server. */
fun getBaseUrl(environment: Environment2): String =
    System.getProperty("results.url") ?: when (environment) {
        Environment2.DEVELOPMENT -> "https://dev.backend.example"
        Environment2.INTEGRATION -> "https://int.backend.example"
        Environment2.STAGING -> "https://stg.backend.example"
        Environment2.PRODUCTION -> "https://backend.example"
        Environment2.INTEGRATION_CDN -> "https://uat.games.example"
        Environment2.PRODUCTION_CDN -> "https://ppp.games.example"
        Environment2.STAGING_CDN -> "https://stg.broadcast.example"
        Environment2.EPHEMERAL -> "https://eph.int.backend.example"
        Environment2.MOCK_SUMMER -> "https://mocks.example/summer"
        Environment2.MOCK_WINTER -> "https://mocks.example/winter"
        Environment2.MOCK_404 -> "https://mocks.example/summer/fake"
    }

fun getRootUrl(environment: Environment2): String = getBaseUrl(environment)

fun getGamesBaseUrl(environment: Environment2, gamesMode: GamesType): String {
    // This runs on the fully built string, after the environment-specific suffix is appended.
    // OLYMPIC removes the placeholder, and any other GamesType inserts "-para".
    fun String.addGamesParamatization(): String =
        this.replace("{gamesMode}", if (gamesMode == GamesType.OLYMPIC) "" else "-para")

    return buildString {
        append(getBaseUrl(environment))
        when (environment) {
            Environment2.DEVELOPMENT,
            Environment2.INTEGRATION,
            Environment2.STAGING,
            Environment2.PRODUCTION,
            Environment2.INTEGRATION_CDN,
            Environment2.PRODUCTION_CDN,
            Environment2.STAGING_CDN,
            -> append("/wmr{gamesMode}-owg2026")

            // Ephemeral picks its prefix directly from gamesMode and adds no placeholder, so the
            // final replacement leaves its suffix unchanged.
            Environment2.EPHEMERAL ->
                append(
                    if (gamesMode == GamesType.OLYMPIC) {
                        "/owg2026-itl"
                    } else {
                        "/pwg2026-itl"
                    },
                )

            Environment2.MOCK_SUMMER,
            Environment2.MOCK_WINTER,
            Environment2.MOCK_404,
            -> append("{gamesMode}")
        }
    }.addGamesParamatization()
}
