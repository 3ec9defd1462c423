/*
 * Connects the app's configuration, user profile and navigation to an external results SDK, and
 * renders that SDK's screens and widgets from Compose. initialize starts the SDK with a config
 * made by buildConfig. The SDK's init callbacks then set the initialized flag, which the resolvers
 * and update methods check before they call into the SDK. Each resolver composable takes an SDK
 * screen or widget description and copies in the matching listener from a ResultsSdkHost.
 * Standalone screens also get a view generator. The resolver then hands the result to the SDK
 * component, and navigation requests the SDK raises are passed on to whatever listener
 * attachNavigator last installed.
 */
package com.brinotix.games.app.results

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.android.app.datasource.AppConfigSource
import com.android.app.entity.GamesMode
import com.android.app.entity.IntegrationEntity
import com.android.app.entity.ThemeMode
import com.android.app.entity.TimeZoneOption
import com.android.app.entity.UserEntity
import com.android.app.entity.competitionCode
import com.android.app.entity.gigya.BookmarkEvent
import com.android.app.entity.gigya.FallbackDatePattern
import com.android.app.framework.manager.sdk.resultsdk.ResultsSdkHost
import com.android.app.resolver.DateTimeHelper
import com.android.coreui.ext.emptyToNull
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.sections.ResultsSdkWidgetSection
import com.priritra.olympics.results.models.AthleteSelection
import com.priritra.olympics.results.models.CallbackScope
import com.priritra.olympics.results.models.DisciplineSelection
import com.priritra.olympics.results.models.EventSelection
import com.priritra.olympics.results.models.UserInfo
import com.priritra.olympics.results.models.UserLoggedInType
import com.priritra.olympics.results.models.UserNoc
import com.priritra.olympics.results.presentation.theme.OlympicsResultsViews
import com.priritra.olympics.results.sdk.ContextualMenuScreen
import com.priritra.olympics.results.sdk.Environment2
import com.priritra.olympics.results.sdk.FilterScreenListener
import com.priritra.olympics.results.sdk.FontWeight2
import com.priritra.olympics.results.sdk.GamesType
import com.priritra.olympics.results.sdk.Language
import com.priritra.olympics.results.sdk.MedalsTableFilterScreen
import com.priritra.olympics.results.sdk.MedalistFilterScreen
import com.priritra.olympics.results.sdk.MedalistsBySportFilterScreen
import com.priritra.olympics.results.sdk.DailyScheduleFilterScreen
import com.priritra.olympics.results.sdk.OlympicsComponent
import com.priritra.olympics.results.sdk.OlympicsResultsConfig
import com.priritra.olympics.results.sdk.SealedParcelable
import com.priritra.olympics.results.sdk.StandaloneDailySchedule
import com.priritra.olympics.results.sdk.StandaloneMedalist
import com.priritra.olympics.results.sdk.StandaloneMedalistsBySport
import com.priritra.olympics.results.sdk.StandaloneMedalsTable
import com.priritra.olympics.results.sdk.StandaloneScheduleBySession
import com.priritra.olympics.results.sdk.StandaloneScheduleGrid
import com.priritra.olympics.results.sdk.ThemeMode as SdkThemeMode
import com.priritra.olympics.results.sdk.WidgetEventMedalTracker
import com.priritra.olympics.results.sdk.WidgetMedalsTable
import com.priritra.olympics.results.sdk.ResultsSdk as DeloitteResultsSdk
import com.brinotix.common.framework.manager.sdk.SdkIntegration
import com.brinotix.common.ui.model.DebugAction
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.theme_games.GamesResources
import timber.log.Timber
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implements SdkIntegration, so the app's integration layer drives it through start-up, navigator
 * attachment, theme, session and user-data calls. Those that call into the SDK after start-up do
 * nothing while initialized is false.
 */
class ResultsSdk @Inject constructor(
    private val application: Application,
    private val buildInfoDataSource: AppConfigSource,
    private val dateResolver: DateTimeHelper,
) : SdkIntegration {

    /**
     * Set only by attachNavigator. It is null until then, so the safe calls in the navigation
     * handler passed to startResults drop any SDK navigation events that arrive earlier.
     */
    private var resultsCallback: FilterScreenListener? = null
    /**
     * Starts false and becomes true only through onInitCompleted; onInitFailed sets it back to
     * false. It is a StateFlow so that the resolvers that collect it recompose when it changes.
     */
    private val initialized = MutableStateFlow(false)

    fun getApplication() = application

    /**
     * Gives the SDK a reference date only in developer mode; otherwise referenceDate is passed as
     * null.
     */
    private fun referenceDate(sdkConfig: ConfigModel): Date? {
        // Both a non-null mockDate and developer mode are needed. If either is missing, the
        // function returns null before any parsing.
        val referenceDate = sdkConfig.appPreferences.mockDate?.takeIf { sdkConfig.appPreferences.isDeveloperModeEnabled } ?: return null

        // A null millis value or any exception during parsing yields null, so a malformed mock
        // date never stops the config from being built.
        return try {
            dateResolver.toTimeMillis(referenceDate, FallbackDatePattern.IsoDateTimeMillisFormat)?.let { Date(it) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Maps the results integration type string to an SDK environment. For example, "prod" gives
     * PRODUCTION_CDN, while an unlisted type or missing results integration data falls back to
     * MOCK_WINTER.
     */
    private fun resultsEnvironment(sdkConfig: ConfigModel): Environment2 {
        return when (sdkConfig.sportData.getResultsIntegrationData()?.type) {
            "int" -> Environment2.INTEGRATION
            "ppp" -> Environment2.INTEGRATION_CDN
            "stg" -> Environment2.STAGING_CDN
            "uat" -> Environment2.INTEGRATION_CDN
            "prod" -> Environment2.PRODUCTION_CDN
            "ephemeral" -> Environment2.EPHEMERAL
            "develop" -> Environment2.DEVELOPMENT
            else -> Environment2.MOCK_WINTER
        }
    }

    /**
     * Only Paralympic maps to PARALYMPIC; every other GamesMode is sent as OLYMPIC.
     */
    private fun resultsGamesMode(gamesMode: GamesMode): GamesType {
        return when (gamesMode) {
            GamesMode.Paralympic -> GamesType.PARALYMPIC
            else -> GamesType.OLYMPIC
        }
    }

    /**
     * Compares the whole language code string, so "pt" gives PORTUGUESE while any code not listed,
     * such as "pt-BR", gives ENGLISH.
     */
    private fun resultsLanguage(sdkConfig: ConfigModel): Language {
        return when (sdkConfig.language.code) {
            "ja" -> Language.JAPANESE
            "zh" -> Language.CHINESE
            "ko" -> Language.KOREAN
            "hi" -> Language.HINDI
            "fr" -> Language.FRENCH
            "de" -> Language.GERMAN
            "ru" -> Language.RUSSIAN
            "es" -> Language.SPANISH
            "it" -> Language.ITALIAN
            "pt" -> Language.PORTUGUESE
            else -> Language.ENGLISH
        }
    }

    /**
     * A null theme, or any ThemeMode other than Dark or Light, follows the system setting.
     */
    private fun resultsTheme(theme: ThemeMode?): SdkThemeMode = when (theme) {
        ThemeMode.Dark -> SdkThemeMode.DARK
        ThemeMode.Light -> SdkThemeMode.LIGHT
        else -> SdkThemeMode.SYSTEM
    }

    /**
     * Starts from the config the SDK supplies and copies it with only the named fields replaced,
     * so any field not named keeps the SDK's value. The incoming availableFonts also serves as the
     * fallback font map in resolveFonts.
     */
    private fun buildConfig(
        sdkConfig: ConfigModel,
        olympicsResultsConfig: OlympicsResultsConfig,
    ): OlympicsResultsConfig {
        val referenceDate = referenceDate(sdkConfig)
        val environment = resultsEnvironment(sdkConfig)
        val language = resultsLanguage(sdkConfig)
        val competitionCode: String? = sdkConfig.displayName.emptyToNull()
        val theme = resultsTheme(sdkConfig.themeOrDefault)
        val fonts = resolveFonts(sdkConfig, olympicsResultsConfig.availableFonts)
        // The start-up user info carries an empty bookmark list; onUserDataUpdated later sends
        // user info that includes the caller's bookmarked events.
        val userInfo = sdkConfig.run {
            buildUserData(
                userEntity,
                resolveGamesMode,
                emptyList(),
                appPreferences.liveResultsEnabled,
                timeZone,
            )
        }
        val mappedGamesMode = resultsGamesMode(sdkConfig.resolveGamesMode)
        val composables = ResultSdkComposables

        // SDK logging is switched on only when the build reports test mode. The loader and failure
        // screens come from ResultSdkComposables.
        return olympicsResultsConfig.copy(
            environment = environment,
            language = language,
            themeMode = theme,
            availableFonts = fonts,
            userInfo = userInfo,
            olympicsResultsViews = OlympicsResultsViews(
                loaderScreen = composables.placeholderComposable,
                failureScreen = composables.errorComposable,
            ),
            isLogEnabled = buildInfoDataSource.isTestMode(),
            competitionCode = competitionCode,
            gamesMode = mappedGamesMode,
            referenceDate = referenceDate,
        )
    }

    /**
     * Works out the language again from sdkConfig. The languages in the first branch keep the
     * SDK's own fonts, and every other language gets the app font set, where BODY500 shares the
     * regular font and BODY600 the medium one.
     */
    private fun resolveFonts(sdkConfig: ConfigModel, default: Map<FontWeight2, Int>): Map<FontWeight2, Int> {
        val language = resultsLanguage(sdkConfig)

        return when (language) {
            Language.JAPANESE,
            Language.CHINESE,
            Language.HINDI,
            Language.KOREAN,
            -> default
            else -> hashMapOf(
                FontWeight2.MEDIUM to GamesResources.Fonts.medium,
                FontWeight2.REGULAR to GamesResources.Fonts.regular,
                FontWeight2.BODY500 to GamesResources.Fonts.regular,
                FontWeight2.BODY600 to GamesResources.Fonts.medium,
                FontWeight2.BODY700 to GamesResources.Fonts.bold,
            )
        }
    }

    /**
     * Turns the app user and their favourites for one games mode into the SDK's UserInfo; it is
     * used both at start-up and on later user-data updates.
     */
    private fun buildUserData(
        userEntity: UserEntity,
        gamesMode: GamesMode,
        bookmarkEvent: List<BookmarkEvent>,
        isLiveEnabled: Boolean,
        timeZoneOption: TimeZoneOption,
    ): UserInfo {
        // Only TimeZoneOption.Local gives LOCAL; every other option gives VENUE.
        val timeZone = when (timeZoneOption) {
            TimeZoneOption.Local -> CallbackScope.LOCAL
            else -> CallbackScope.VENUE
        }
        // The logged-in state depends only on whether the user has a uid, not on any session check
        // here.
        val loginType =
            if (userEntity.hasUid()) UserLoggedInType.LOGGED_IN else UserLoggedInType.LOGGED_OUT
        val teams = userEntity.favorites.teamsForMode(gamesMode).map { UserNoc(it.code) }
        // Keeps only bookmarks whose competitionCode equals that of the current games mode, so
        // bookmarks from the other games are dropped. An empty list gives no event selections.
        val events = bookmarkEvent.filter { it.competitionCode == gamesMode.competitionCode() }.map { EventSelection(it.rscCode) }
        val sports = userEntity.favorites.sportsForMode(gamesMode).map { DisciplineSelection(it.odfCode) }
        val athletes = userEntity.favorites.athletesFor(gamesMode).map { AthleteSelection(it.ocsCodeAlias) }
        // Arguments are passed by position (login, teams, sports, events, athletes, time zone,
        // live flag), so this order must match the UserInfo constructor.
        return UserInfo(
            loginType,
            teams,
            sports,
            events,
            athletes,
            timeZone,
            isLiveEnabled,
        )
    }

    /**
     * Copies the host listener for each standalone screen type into interactionManager.
     * Schedule-by-session reuses dailyScheduleListener, and the medals table also has discipline
     * and medalist expansion turned on. Because this when has no else branch, any new
     * OlympicsComponent subtype has to be added here.
     */
    @Suppress("MoveVariableDeclarationIntoWhen")
    private fun bindScreenCallback(
        screen: OlympicsComponent,
        callBackInterface: ResultsSdkHost,
    ): OlympicsComponent = when (screen) {
        is StandaloneDailySchedule -> screen.copy(
            interactionManager = callBackInterface.dailyScheduleListener,
        )
        is StandaloneMedalist -> screen.copy(
            interactionManager = callBackInterface.medalistListener,
        )
        is StandaloneScheduleGrid -> screen.copy(
            interactionManager = callBackInterface.scheduleGridListener,
        )
        is StandaloneMedalsTable -> screen.copy(
            interactionManager = callBackInterface.medalTableListener,
            disciplineExpansionEnabled = true,
            medalistExpansionEnabled = true,
        )
        is StandaloneScheduleBySession -> screen.copy(
            interactionManager = callBackInterface.dailyScheduleListener,
        )
        is StandaloneMedalistsBySport -> screen.copy(
            interactionManager = callBackInterface.medalsBySportListener,
        )
    }

    /**
     * Picks the view generator by screen type: button style for daily schedule and
     * schedule-by-session, list style for both medalist screens, and the plain one for the medals
     * table. The schedule grid is returned unchanged.
     */
    @Suppress("MoveVariableDeclarationIntoWhen")
    private fun bindViewManager(
        screen: OlympicsComponent,
        viewManger: ViewGeneratorManager,
    ): OlympicsComponent = when (screen) {
        is StandaloneDailySchedule -> screen.copy(
            viewGenerator = viewManger.getViewManagerForButtons(),
        )
        is StandaloneMedalist -> screen.copy(
            viewGenerator = viewManger.getViewManagerForList(),
        )
        is StandaloneMedalsTable -> screen.copy(
            viewGenerator = viewManger.getViewManager(),
        )
        is StandaloneScheduleBySession -> screen.copy(
            viewGenerator = viewManger.getViewManagerForButtons(),
        )
        is StandaloneMedalistsBySport -> screen.copy(
            viewGenerator = viewManger.getViewManagerForList(),
        )
        is StandaloneScheduleGrid -> screen
    }

    /**
     * Gives each filter screen the same listener as its standalone screen. Like the binders above
     * it has no else branch, so any new SealedParcelable subtype must be handled here.
     */
    @Suppress("MoveVariableDeclarationIntoWhen")
    private fun bindFilterScreen(
        screen: SealedParcelable,
        callBackInterface: ResultsSdkHost,
    ): SealedParcelable = when (screen) {
        is MedalistFilterScreen -> screen.copy(
            interactionManager = callBackInterface.medalistListener,
        )
        is MedalsTableFilterScreen -> screen.copy(
            interactionManager = callBackInterface.medalTableListener,
        )
        is DailyScheduleFilterScreen -> screen.copy(
            interactionManager = callBackInterface.dailyScheduleListener,
        )
        is MedalistsBySportFilterScreen -> screen.copy(
            interactionManager = callBackInterface.medalsBySportListener,
        )
    }

    @Composable
    fun StandaloneScreenResolver(
        screen: OlympicsComponent,
        viewManger: ViewGeneratorManager,
        callBackInterface: ResultsSdkHost,
    ) {
        // The gate observes initialized, so a screen composed before init completes shows once
        // onComplete flips the flag.
        if (initialized.collectAsState().value.not()) return Timber.d("ResultsSdk not initialized")
        // The listener is bound first and the view generator second. Each copy starts from the
        // previous result, so the final screen keeps both.
        val properScreen = screen
            .let { bindScreenCallback(it, callBackInterface) }
            .let { bindViewManager(it, viewManger) }

        DeloitteResultsSdk.component.Standalone(properScreen)
    }

    @Composable
    fun ContextualMenuScreenResolver(
        screen: ContextualMenuScreen,
        callBackInterface: ResultsSdkHost,
        mrh: @Composable () -> Unit = ResultSdkComposables.emptyComposable,
    ) {
        // A remembered gate: the flag is read once per composition,
        // not observed.
        if (remember { initialized.value }.not()) return Timber.d("ResultsSdk not initialized")
        // If no mrh is passed, mrhView gets ResultSdkComposables.emptyComposable.
        val properScreen = screen.copy(
            interactionManager = callBackInterface.contextualMenuListener,
            mrhView = mrh,
        )

        DeloitteResultsSdk.component.ContextualMenuScreen(properScreen)
    }

    @Composable
    fun FilterScreenResolver(
        screen: SealedParcelable,
        callBackInterface: ResultsSdkHost,
    ) {
        // A remembered gate: the flag is read once per composition,
        // not observed.
        if (remember { initialized.value }.not()) return Timber.d("ResultsSdk not initialized")
        // The filter screen's own fields are kept; only interactionManager is replaced with the
        // host listener for that filter type.
        val properScreen = bindFilterScreen(screen, callBackInterface)

        DeloitteResultsSdk.component.FilterScreen(properScreen)
    }

    @Composable
    fun WidgetResolver(
        widgetComponent: ResultsSdkWidgetSection,
        widgetFailureView: @Composable (onRetry: () -> Unit) -> Unit,
        callBackInterface: ResultsSdkHost,
    ) {
        // Same observed gate as the standalone resolver.
        if (initialized.collectAsState().value.not()) return Timber.d("ResultsSdk not initialized")
        // Only the MedalTally and EventTracker layouts produce a widget. Any other layout gives
        // null, and the return below then renders nothing.
        val validWidget = when (widgetComponent.layout) {
            is OlySectionLayout.MedalTally -> WidgetMedalsTable(
                itemsNumber = widgetComponent.widgetProperties.maxItems ?: 10,
                includeFavourites = widgetComponent.widgetProperties.showFavoritesNocs,
                filterByDisciplines = null,
                highlightFavourites = true,
                enableBackground = false,
                interactionManager = callBackInterface.medalTableListener,
                failureView = WidgetExtrasContent(widgetFailureView),
            )
            is OlySectionLayout.EventTracker -> WidgetEventMedalTracker(
                pollingTime = widgetComponent.pollingTime.toLong(),
                enableBackground = false,
                interactionManager = callBackInterface.eventTrackerListener,
            )
            else -> null
        }
        // Returns without calling the SDK for a layout with no matching widget.
        validWidget ?: return

        DeloitteResultsSdk.component.Widget(validWidget)
    }

    /**
     * Does nothing before init. Otherwise it asks the SDK to refresh the feature keyed by the
     * WidgetMedalsTable class.
     */
    suspend fun refreshMedalTally() {
        if (initialized.value.not()) return
        Timber.d("ResultsSdk: refreshMedalTally")
        DeloitteResultsSdk.refreshFeature(component = WidgetMedalsTable::class)
    }

    /**
     * Ignored before init, like the other calls into the SDK.
     */
    fun resetScreen(screen: OlympicsComponent) {
        if (initialized.value.not()) return
        Timber.d("ResultsSdk: resetScreen for $screen")
        // Keyed by the runtime class of screen, so passing a StandaloneMedalist resets that
        // feature rather than one keyed by the OlympicsComponent type.
        DeloitteResultsSdk.resetFeature(component = screen::class)
    }

    companion object {
        /**
         * Returned as this integration's id.
         */
        const val MODULE_ID = "results"
        const val FILTER_SCREEN_PARAM = "FilterScreenParam"
        const val CONTEXTUAL_MENU_PARAM = "ContextualMenuParam"
    }

    /**
     * Starts the SDK and wires its navigation and init-result callbacks. The initialized flag
     * changes only when the SDK calls one of those callbacks, not when this function returns.
     */
    override suspend fun initialize(
        configModel: ConfigModel,
        integration: IntegrationEntity?,
    ) {

        Timber.d("Result_Sdk init with env: ${resultsEnvironment(configModel)}")

        // The config lambda receives the SDK's own config as it and builds on top of it from the
        // configModel captured here. Theme and user data sent after this reach the SDK through
        // onAppModeChanged and onUserDataUpdated.
        DeloitteResultsSdk.startResults(
            context = application,
            olympicsResultsConfig = {
                buildConfig(configModel, it)
            },
            navigationHandler = object : FilterScreenListener {
                // Each handler logs the event and forwards it to resultsCallback.
                override fun onFilterScreen(filterScreen: SealedParcelable) {
                    Timber.d("Olympic Results: open filter")
                    resultsCallback?.onFilterScreen(filterScreen)
                }

                override fun onContextualMenu(contextualMenu: ContextualMenuScreen) {
                    Timber.d("Olympic Results: open contextual menu")
                    resultsCallback?.onContextualMenu(contextualMenu)
                }

                override fun onDismiss() {
                    Timber.d("Olympic Results: back")
                    resultsCallback?.onDismiss()
                }
            },
            onInitCompleted = {
                Timber.d("Olympic_Results: init completed")
                initialized.value = true
            },
            onInitFailed = {
                Timber.d("Olympic_Results: init failed")
                initialized.value = false
            },
        )
    }

    /**
     * Replaces any earlier listener, so SDK navigation always goes to the most recently attached
     * navigator.
     */
    override fun attachNavigator(rootNavigator: RootNavigator) {
        resultsCallback = NavigationCallbacks(rootNavigator)
    }

    override fun isPendingSync(): Boolean = true

    /**
     * Theme changes before init are dropped; at start-up the theme comes from themeOrDefault in
     * buildConfig.
     */
    override suspend fun onAppModeChanged(appModePreference: ThemeMode?) {
        if (initialized.value) {
            val theme = resultsTheme(appModePreference)
            DeloitteResultsSdk.setThemeMode(theme)
        }
    }

    /**
     * Asks the SDK to reload its data at each session start, but only after init has completed.
     */
    override suspend fun onSessionStart() {
        if (initialized.value) DeloitteResultsSdk.refreshData()
    }

    override fun createModel(): DebugAction.DebugEnvironment = DebugAction.ResultsEnvironment()

    override val id: String get() = MODULE_ID
    override val version: String get() = "10.2.1"
    override fun isSupported(): Boolean = true
    override fun isLoginRequired(): Boolean = false

    /**
     * Unlike the start-up config, this passes the caller's bookmarked events, which buildUserData
     * filters by games mode. Updates that arrive before init are dropped.
     */
    override fun onUserDataUpdated(
        userEntity: UserEntity,
        events: List<BookmarkEvent>,
        gamesTimesModeOrDefault: GamesMode,
        isLiveResultEnabled: Boolean,
        timeZoneOption: TimeZoneOption,
    ) {
        if (initialized.value) {
            val userData = buildUserData(
                userEntity,
                gamesTimesModeOrDefault,
                events,
                isLiveResultEnabled,
                timeZoneOption,
            )
            DeloitteResultsSdk.setUserInfo(userData)
        }
    }
}
