package com.priritra.olympics.components.sdk

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import coil.Coil
import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.core.util.log.AndroidLogger
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.repositories.favorites.UserFavorites
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.results.sdk.ThemeMode
import kotlinx.coroutines.flow.Flow

/**
 * Main object for initializing the Olympics components.
 *
 * This object handles setup, data clearing, and provides access to the UI view provider.
 */
object OlympicsSdk {
    const val MAX_RETRY_COUNT = 10
    const val MIN_DELAY_MS: Long = -60000
    const val LONG_TIMEOUT_MS: Long = 5 * 60 * 1000
    const val SHORT_TIMEOUT_MS: Long = 30000L
    const val MEDIUM_TIMEOUT_MS: Long = 2 * 60 * 1000
    const val DEFAULT_TIMEOUT_MS: Long = 30000L

    const val NO_VALUE = -1
    const val ZERO_DELAY_MS: Long = 0L

    /**
     * Provider for the UI components of the SDK.
     */
    lateinit var views: ViewProvider

    /**
     * Held as Compose state so composables reading it recompose when setThemeMode changes the
     * value.
     */
    private val themeMode: MutableState<ThemeMode> = mutableStateOf(ThemeMode.SYSTEM)
    fun getThemeMode(): MutableState<ThemeMode> {
        return themeMode
    }

    fun setThemeMode(mode: ThemeMode) {
        themeMode.value = mode
    }

    /**
     * Suspend function to clear all data caches.
     */
    suspend fun clearAllCaches() {
        // The vocabulary and NOC caches are cleared first; clearStores then empties the data
        // source module and router caches.
        ServiceLocator.instance.getDataSourceModule().remoteDataSource.clear()
        ServiceLocator.instance.getDataSourceModule().scheduleDataSource.clear()

        clearStores()
    }

    /**
     * Clears the disk and memory caches of the shared image loader.
     */
    suspend fun clearImageCache(context: Context) {
        // Both caches are nullable, so a loader built without one skips that clear.
        Coil.imageLoader(context).diskCache?.clear()
        Coil.imageLoader(context).memoryCache?.clear()
    }

    private fun clearStores() {
        ServiceLocator.instance.getDataSourceModule().clear()
        ServiceLocator.instance.getRouter().clearAll()
    }

    /**
     * Provides a Flow for observing user information from favorites.
     *
     * @return A [Flow] that emits [UserFavorites] object.
     */
    fun observeUserInfo(): Flow<UserFavorites?> {
        return ServiceLocator.instance.getRouter().favoritesRepository.observeFavorites()
    }

    /**
     * Initializes necessary data and injection services for the SDK.
     * Includes setup for logging, dependency injection, date handling, theme initialization,
     * cache clearing, and data loading.
     *
     * @param context Android Context.
     */
    suspend fun initialize(
        context: Context,
        componentsConfig: (ComponentsConfig) -> ComponentsConfig = { it }
    ) {
        // Any exception from the steps below is logged and rethrown, so the caller sees the failure
        // and `views` may be left uninitialized.
        try {
            val config: ComponentsConfig = ComponentsConfig()

            // The caller's lambda receives the default config and its result, not the default, is
            // what every later step reads.
            componentsConfig(config).apply {
                // Logging is added before the first info call in injection, so that message can
                // reach the Android logger when enabled.
                setupLogging(isLogEnabled)
                // Injection must come first, because the clearing, loading and view steps below
                // all go through ServiceLocator.
                initInjection(context, this)
                DateUtils.setFixedDate(this.referenceDate)
                // Inside `apply`, `themeMode` here is the config's property, not the object's
                // private state, which it overwrites.
                setThemeMode(mode = themeMode)
                // Stores are cleared before the vocabulary is loaded, so the loaded data is not
                // wiped afterwards.
                clearStores()
                loadData()
                // Built last from the config now held by ServiceLocator; reading `views` before a
                // successful initialize throws.
                views = ViewProvider(componentsConfig = ServiceLocator.instance.componentsConfig)
            }
        } catch (e: Exception) {
            CompositeLogger.instance.error("SDK", "Olympics SDK initialization failed: ${e.message}")
            throw e
        }
    }

    private fun initInjection(context: Context, componentsConfig: ComponentsConfig) {
        ServiceLocator.instance.componentsConfig = componentsConfig
        ServiceLocator.instance.appContext = context
        CompositeLogger.instance.info("SDK", "Injection initialized")
    }

    private fun setupLogging(showLogs: Boolean) {
        if (showLogs) {
            CompositeLogger.instance.addLogger(logger = AndroidLogger())
        }
    }

    private suspend fun loadData() {
        ServiceLocator.instance.getDataSourceModule().scheduleDataSource.getVocabulary()
            .also { vocabulary ->
                ServiceLocator.instance.vocabulary.replaceAll(vocabularyMap = vocabulary.orEmpty())
            }
    }

    fun isFirstLaunch(): Boolean {
        return ServiceLocator.instance.getRouter().preferences.isFirstLaunch()
    }

    fun isTrackingEnabled(): Boolean {
        return ServiceLocator.instance.getRouter().tracking.isTrackingEnabled()
    }


    fun isRefreshing(): Boolean {
        return ServiceLocator.instance.getRouter().schedule.isRefreshing()
    }


    fun isNotificationsEnabled(): Boolean {
        return ServiceLocator.instance.getRouter().notifications.isEnabled()
    }

    fun resetTracking() {
        ServiceLocator.instance.getRouter().tracking.reset()
    }

    /**
     * Clears all favorite events.
     */
    fun clearFavorites() {
        ServiceLocator.instance.getRouter().schedule.clear()
    }

    /**
     * Clears all notifications.
     */
    fun clearNotifications() {
        ServiceLocator.instance.getRouter().notifications.clear()
    }

    /**
     * Suspend function to synchronize data.
     */
    suspend fun syncData() {
        ServiceLocator.instance.getRouter().sync.sync()
    }

    /**
     * The flag passed here is stored directly as the first-launch value; the default of false
     * marks launch as done.
     */
    fun setFirstLaunch(refreshData: Boolean = false) {
        ServiceLocator.instance.getRouter().preferences.setFirstLaunch(firstLaunch = refreshData)
    }

    fun refreshSchedule(refreshData: Boolean = false) {
        ServiceLocator.instance.getRouter().schedule.refresh(refreshData = refreshData)
    }

    fun refreshResults(refreshData: Boolean = false) {
        ServiceLocator.instance.getRouter().notifications.refresh(refreshData = refreshData)
    }

    /**
     * The argument becomes the tracking state, so calling with no argument turns tracking off.
     */
    fun setTracking(refreshData: Boolean = false) {
        ServiceLocator.instance.getRouter().tracking.setTracking(isTracking = refreshData)
    }
    /**
     * A null value is passed through to the router as is.
     */
    fun setUserInfo(userInfo: UserFavorites?) {
        ServiceLocator.instance.getRouter().favoritesRepository.updateFavorites(favorites = userInfo)
    }
}
