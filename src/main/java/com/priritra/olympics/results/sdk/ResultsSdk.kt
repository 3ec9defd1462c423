/*
 * Initializes the shared OlympicsSdk from a caller-adjusted OlympicsResultsConfig, then forwards
 * single settings and cache clears to it. startResults builds the config and initializes the SDK
 * with URLs, language, theme and views derived from it. It then stores the user info, creates the
 * ComponentsProvider and reports the outcome through callbacks. The feature functions at the end
 * choose an SDK call by matching a feature's KClass.
 */
package com.priritra.olympics.results.sdk

import android.content.Context
import com.priritra.olympics.components.sdk.ComponentsConfig
import com.priritra.olympics.components.sdk.OlympicsSdk
import com.priritra.olympics.components.sdk.Urls
import com.priritra.olympics.results.models.UserInfo
import java.util.TimeZone
import kotlin.reflect.KClass

/**
 * Results SDK.
 *
 * Orchestrates the Olympics SDK lifecycle: initialization, configuration and component state.
 */
object ResultsSdk {

    const val sdkVersion: String = "10.2.1"

    /**
     * Every config built here uses this zone as gameTimeZone, whatever the caller sets.
     */
    private const val timeZoneId: String = "Europe/Rome"
    /**
     * Fallback competition code used when the config leaves competitionCode null.
     */
    const val eventCode: String = "OWG2026"

    /**
     * Assigned only by startResults after initialization succeeds, so reading it earlier, or after
     * a failed start, throws UninitializedPropertyAccessException.
     */
    lateinit var component: ComponentsProvider

    val tabs: List<Language> = Language.entries
    val themeModes = ThemeMode.entries
    val pageTypes = Environment2.entries
    val sections = GamesType.entries

    suspend fun startResults(
        context: Context,
        olympicsResultsConfig: (OlympicsResultsConfig) -> OlympicsResultsConfig = { it },
        navigationHandler: FilterScreenListener,
        onInitCompleted: () -> Unit,
        onInitFailed: (Exception) -> Unit,
    ) {
        // Steps run in order, and any Exception from the config lambda, initialization or
        // setUserInfo skips the rest and goes to onInitFailed. In that case onInitCompleted is not
        // called and component stays unset.
        try {
            // The caller's lambda receives a default config and returns the one to use; the
            // default `{ it }` keeps every default.
            val resultsConfig = olympicsResultsConfig(OlympicsResultsConfig())
            initializeSdk(context, resultsConfig)
                setUserInfo(resultsConfig.userInfo)
                component = ComponentsProvider(navigationHandler)
                onInitCompleted()
        } catch (e: Exception) {
            onInitFailed(e)
        }
    }

    fun setUserInfo(userInfo: UserInfo?) {
        // A null userInfo is forwarded as null.
        OlympicsSdk.setUserInfo(userInfo?.toFavoriteSelection())
    }

    fun setThemeMode(themeMode: ThemeMode) {
        OlympicsSdk.setThemeMode(themeMode)
    }

    suspend fun refreshData() {
        // Only clears the SDK caches; no fetch is started here.
        OlympicsSdk.clearAllCaches()
    }

    suspend fun resetSession(context: Context) {
        OlympicsSdk.clearImageCache(context)
    }

    private suspend fun initializeSdk(
        context: Context,
        resultsConfig: OlympicsResultsConfig,
    ) {
        val baseProdUrl = getGamesBaseUrl(resultsConfig.environment, resultsConfig.gamesMode)
        // A null competitionCode is passed to Season.fromCode as an empty string, not replaced by
        // eventCode.
        val season = Season.fromCode(resultsConfig.competitionCode ?: "")

        // The SDK supplies its current config to the lambda, and the returned copy becomes the
        // active config.
        OlympicsSdk.initialize(context) { olympicsConfig ->
            buildSdkConfig(resultsConfig, baseProdUrl, season, olympicsConfig)
        }
    }

    private fun buildSdkConfig(
        resultsConfig: OlympicsResultsConfig,
        baseProdUrl: String,
        season: Season,
        olympicsConfig: ComponentsConfig,
    ): ComponentsConfig {
        // For example, a null competitionCode yields eventCode here, even though season was
        // derived from the raw value.
        val competitionCode = resultsConfig.competitionCode ?: eventCode
        // Only the listed fields change; the rest of the SDK's config is kept by copy.
        return olympicsConfig.copy(
            urls = buildUrlsConfig(resultsConfig, baseProdUrl, season),
            language = resultsConfig.language.toVocabulary(),
            themeMode = resultsConfig.themeMode,
            gameTimeZone = TimeZone.getTimeZone(timeZoneId),
            isLogEnabled = resultsConfig.isLogEnabled,
            competitionCode = competitionCode,
            themeConfig = olympicsConfig.themeConfig.copy(
                availableFonts = resultsConfig.availableFonts,
                views = olympicsConfig.themeConfig.views.copy(
                    loaderScreen = resultsConfig.olympicsResultsViews.loaderScreen,
                    failureScreen = resultsConfig.olympicsResultsViews.failureScreen,
                ),
            ),
            gamesMode = resultsConfig.gamesMode,
            referenceDate = resultsConfig.referenceDate,
        )
    }

    private fun buildUrlsConfig(
        resultsConfig: OlympicsResultsConfig,
        baseProdUrl: String,
        season: Season,
    ): Urls {
        // The info, competition and schedule URLs derive from baseProdUrl. The results page, web
        // content and vocabulary URLs derive from the environment instead.
        val info = getInfoApiUrl(baseProdUrl)
        val gamesCompetition = getCompetitionApiUrl(baseProdUrl)
        val gamesSchedules = getSchedulesApiUrl(baseProdUrl)
        val resultsPage =
            getRootUrl(resultsConfig.environment)
        val gamesContents =
            getLocalizedApiUrl(resultsConfig.environment, resultsConfig.language.toVocabulary().biCode)
        val vocabulary = getTranslationsUrl(resultsConfig.environment, resultsConfig.gamesMode)
        return Urls(
            infoUrl = info,
            competitionApiUrl = gamesCompetition,
            schedulesApiUrl = gamesSchedules,
            resultsPageApiUrl = resultsPage,
            webViewBaseUrl = gamesContents,
            vocabularyUrl = vocabulary,
            flagsUrl = { country -> getFlagUrl(country, season, resultsConfig.gamesMode) },
            pictogramsUrl = { discipline, type ->
                getPictogramUrl(discipline, type, season, resultsConfig.gamesMode)
            },
        )
    }

    /**
     * Returns the state flag that [OlympicsSdk] reports for the given component.
     *
     * @param T A feature that implements [OlympicsComponent].
     * @param component Feature to check.
     * @return The flag for that feature, or `false` for components without one.
     */
    fun <T : OlympicsComponent> hasFeature(component: KClass<T>): Boolean {
        // Matching is by exact KClass equality, so a subclass of a listed type falls to the else
        // branch and returns false.
        return when (component) {
            StandaloneMedalist::class -> OlympicsSdk.isTrackingEnabled()
            StandaloneMedalsTable::class -> OlympicsSdk.isNotificationsEnabled()
            StandaloneMedalistsBySport::class -> OlympicsSdk.isRefreshing()

            StandaloneDailySchedule::class -> OlympicsSdk.isFirstLaunch()
            else -> false
        }
    }

    /**
     * Refreshes the chosen feature data.
     *
     * @param T Feature type that implements [SealedSerializableParcelable].
     * @param component Feature whose data should be refreshed.
     */
    suspend fun <T : SealedSerializableParcelable> refreshFeature(component: KClass<T>) {
        // Only WidgetMedalsTable triggers a sync; any other type returns without doing anything.
        when (component) {
            WidgetMedalsTable::class -> OlympicsSdk.syncData()
            else -> { }
        }
    }

    /**
     * Resets the chosen feature.
     *
     * @param T Feature type that implements [OlympicsComponent].
     * @param component Feature to reset.
     */
    fun <T : OlympicsComponent> resetFeature(component: KClass<T>) {
        // Each listed type maps to one distinct SDK clear or reset, and unlisted types are
        // ignored.
        when (component) {
            StandaloneMedalist::class -> OlympicsSdk.resetTracking()
            StandaloneMedalsTable::class -> OlympicsSdk.clearNotifications()
            StandaloneMedalistsBySport::class -> OlympicsSdk.clearFavorites()
            else -> {}
        }
    }

    /**
     * Forwards [refreshData] to the SDK call for the chosen feature.
     *
     * @param T Feature type that implements [OlympicsComponent].
     * @param component Feature to update.
     * @param refreshData Whether the feature data should be refreshed.
     */
    fun <T : OlympicsComponent> refreshFeatureData(component: KClass<T>, refreshData: Boolean = false) {
        // The same flag is forwarded to a different SDK setter for each type. With the default
        // false, calling this for StandaloneMedalist passes false to setTracking.
        when (component) {
            StandaloneDailySchedule::class -> OlympicsSdk.setFirstLaunch(refreshData)
            StandaloneMedalist::class -> OlympicsSdk.setTracking(refreshData)
            StandaloneMedalsTable::class -> OlympicsSdk.refreshResults(refreshData)
            StandaloneMedalistsBySport::class -> OlympicsSdk.refreshSchedule(refreshData)
            else -> {}
        }
    }
}
