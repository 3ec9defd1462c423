/*
 * Assembles the app's remote configuration. It runs the product status from the config source
 * through a fixed chain of flow steps that add device info, integration settings, language choice,
 * translations and resolved placeholder strings. The first finished result is kept in a state
 * flow. Several steps rewrite entity fields in place through the placeholder resolver, and others
 * wrap the flow in helper flow classes. Translations, the selected language and the integrations
 * map are each seeded only while still null, so later loads reuse them. Callers start a build with
 * getConfigEntityFlow(true) or reloadSession and observe sessionState for the result.
 */
package com.android.app.repository

import com.renrovo.android.feed.ConfigException
import com.android.app.common.mapLatestFlow
import com.android.app.datasource.AppConfigSource
import com.android.app.datasource.DeviceInfoDataSource
import com.android.app.datasource.LogSink
import com.android.app.datasource.MapFetchSource
import com.android.app.datasource.NotificationDataSource
import com.android.app.datasource.SettingsDataSource
import com.android.app.datasource.StatusDataSource
import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.AppInformationEntity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.DeviceInfoEntity
import com.android.app.entity.LanguagesEntity
import com.android.app.entity.RemoteConfigKey
import com.android.app.resolver.PlaceholderResolver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Members marked internal rather than private (logger, preferencesDataSource, translations,
 * selectLanguage) are visible to other classes in the same module, including the helper flows that
 * receive this repository as a constructor argument.
 */
open class AppConfigRepository @Inject constructor(
    internal val logger: LogSink,
    private val feedRepository: ConfigRemoteRepository,
    private val userLocationRepository: LocationRepository,
    private val translationsRemoteDataSource: MapFetchSource,
    private val configDataSource: StatusDataSource,
    private val buildInfoDataSource: AppConfigSource,
    internal val preferencesDataSource: SettingsDataSource,
    private val notificationPreferencesDataSource: NotificationDataSource,
    private val deviceInfoDataSource: DeviceInfoDataSource,
    private val stringResolver: PlaceholderResolver,
    private val translationEndpoints: List<RemoteConfigKey>,
) : ConfigRepository {

    /**
     * Stays null until the first load completes; getConfigEntityFlow filters the null out, so
     * observers see nothing before then.
     */
    private val sessionState = MutableStateFlow<ConfigEntity?>(null)
    /**
     * Null means no endpoint translations have been collected yet; fetchTranslationsFromEndpoints
     * only fetches while it is null.
     */
    internal val translations = MutableStateFlow<Map<String, String>?>(null)
    /**
     * Filled from the location repository by loadSelectedLanguage, and only while it is still
     * null.
     */
    private val selectedLanguage = MutableStateFlow<String?>(null)
    /**
     * Seeded from the first config's analytics events and kept for every later config.
     */
    private val integrationsById = MutableStateFlow<Map<String, AnalyticsEvent4>?>(null)


    private suspend fun loadSessionState(): ConfigEntity {

        // Steps apply top to bottom, each receiving what the previous one emits. The four string
        // resolvers therefore run after fetchGameDetails and before the language and translation
        // steps.
        val flow = MappedFlow(configDataSource.getProductStatus())
            .observeDeviceInfo()
            .wrapWithIntegrations()
            .wrapSessionWithLanguage()
            .fetchGameDetails()
            .resolveOptionStrings()
            .resolveTextItems()
            .resolveGameStrings()
            .resolveSectionLinks()
            .loadSelectedLanguage()
            .decorateSessionFlow()
            .fetchTranslationsFromEndpoints()
            .loadTranslations()
            .withIntegrationsLoaded()


        // first() stops collecting after one config and cancels the whole chain, including the
        // observed state flows. Later changes to translations or selectedLanguage reach
        // sessionState only on the next load.
        return flow
            .onEach(DownloadLogger(this))
            .first()
            .also { sessionState.emit(it) }
    }

    private val isSessionMissing: Boolean
        get() = sessionState.value == null

    /**
     * Exact, case-sensitive comparison: "en" matches neither "EN" nor "en-US".
     */
    private fun matchesLanguage(
        code: String,
        languageCodeSettings: String,
    ): Boolean {
        val matches = code == languageCodeSettings
        return matches
    }

    /**
     * Uses the same exact matching against the language reported in the device info.
     */
    private fun matchesDeviceLanguage(
        code: String,
        deviceInfo: DeviceInfoEntity,
    ): Boolean {
        val matchesDeviceLanguage = code == deviceInfo.language
        return matchesDeviceLanguage
    }

    /**
     * If a later config carries different analytics events, the map stored from the first config
     * still wins. The inner flow observes integrationsById, so ApplyConfigMap runs with the
     * current config each time that map is assigned.
     */
    private fun Flow<ConfigEntity>.withIntegrationsLoaded(): Flow<ConfigEntity> {
        return mapLatestFlow { current ->
            if (integrationsById.value == null) {
                integrationsById.value = current.remoteData.analyticsEvents
            }
            ConfigMapFlow(integrationsById.onEach(ApplyConfigMap(current)), current)
        }
    }

    /**
     * Overwrites each notification option's label with its labelKey resolved against the whole
     * session. The change is made in place, so the config emitted downstream is the same instance
     * with new labels.
     */
    private fun Flow<ConfigEntity>.resolveOptionStrings(): Flow<ConfigEntity> {
        return onEach { session ->
            val config = session
            session.remoteData.notificationConfiguration.forEach { option ->
                option.label = stringResolver.resolveConfig(
                    string = option.labelKey,
                    config = config,
                )
            }
        }
    }

    /**
     * Resolves each integration's title and image in place. The image also gets a dynamic
     * parameter mapping "{env}" to that game's current environment type.
     */
    private fun Flow<ConfigEntity>.resolveGameStrings(): Flow<ConfigEntity> {
        return onEach { session ->
            val config = session
            session.remoteData.integrations.forEach { game ->
                game.title = stringResolver.resolveConfig(
                    string = game.title,
                    config = config,
                )
                game.image = stringResolver.resolveConfig(
                    string = game.image,
                    config = config,
                    dynamicParams = mapOf("{env}" to game.currentEnvironment.type),
                )
            }
        }
    }

    /**
     * A null or empty pool-translations URL skips the fetch and passes the config on unchanged as
     * a one-value flow. Otherwise the fetched flow and the config go to MergeFlow.
     */
    private fun Flow<ConfigEntity>.loadTranslations(): Flow<ConfigEntity> {
        return mapLatestFlow { settings ->
            val remoteSettings = settings
            val url = remoteSettings.remoteData.getPoolTranslations()
            if (url.isNullOrEmpty()) return@mapLatestFlow flowOf(settings)
            val result = translationsRemoteDataSource.fetchIntegrationsFlow(url)
            MergeFlow(result, settings)
        }
    }

    private fun Flow<ConfigEntity>.fetchTranslationsFromEndpoints(): Flow<ConfigEntity> {
        return mapLatestFlow { languages ->
            val current = languages
            // Translations are fetched and collected once; later configs only observe the stored state
            if (translations.value == null) {
                // Endpoints whose URL is empty are dropped, so three endpoints resolving to "a",
                // "" and "b" produce two fetches.
                val keys = translationEndpoints.mapNotNull { endpoint ->
                    current.remoteData.getEndpointUrl(endpoint).takeIf { it.isNotEmpty() }
                }
                val sources = keys.map { key -> translationsRemoteDataSource.fetchIntegrationsFlow(key) }

                // collect suspends this step until the combined fetch flow completes, so the inner
                // flow below is built only after every endpoint fetch has finished.
                CombinedConfigFlow(sources.toList().toTypedArray())
                    .collect(StateCollector(this@AppConfigRepository))
            }
            // The inner flow observes translations, so ConfigUpdater runs with the current config
            // whenever the stored map changes.
            UpdateFlow(translations.onEach(ConfigUpdater(current)), current)
        }
    }

    /**
     * Rewrites each external URL in place with its placeholders resolved against the session.
     */
    private fun Flow<ConfigEntity>.resolveTextItems(): Flow<ConfigEntity> {
        return onEach { session ->
            val config = session
            session.remoteData.externalUrls.forEach { item ->
                item.url = stringResolver.resolveConfig(
                    string = item.url,
                    config = config,
                )
            }
        }
    }

    private fun Flow<ConfigEntity>.resolveSectionLinks(): Flow<ConfigEntity> {
        return onEach { session ->
            val config = session
            // internalUrls is replaced by a newly built resolved list, while each regexp link is
            // updated through its setters.
            session.remoteData.webViewResolverEntries.forEach { section ->
                section.internalUrls = section.internalUrls.map { url ->
                    stringResolver.resolveConfig(
                        string = url,
                        config = config,
                    )
                }
                section.regexp.forEach { link ->
                    link.setFeedUrl(stringResolver.resolveConfig(
                        string = link.getFeedUrl(),
                        config = config,
                    ))
                    // Every backslash is removed before resolving, so a stored match string like
                    // a\.b becomes a.b.
                    link.setUrlRegexpMatch(stringResolver.resolveConfig(
                        string = link.getUrlRegexpMatch().replace("\\", ""),
                        config = config,
                    ))
                }
            }
        }
    }

    /**
     * Device info is read once per upstream config and wrapped as a one-value flow.
     * DeviceInfoSuspendLambda receives both the repository and that config.
     */
    private fun Flow<ConfigEntity>.observeDeviceInfo(): Flow<ConfigEntity> {
        return mapLatestFlow { session ->
            val current = session
            val deviceInfoFlow = flowOf(deviceInfoDataSource.getDeviceInfo())
                .onEach(DeviceInfoSuspendLambda(this@AppConfigRepository, current))
            DeviceInfoFlow(deviceInfoFlow, current)
        }
    }

    private fun Flow<ConfigEntity>.loadSelectedLanguage(): Flow<ConfigEntity> {
        return mapLatestFlow { settings ->
            if (selectedLanguage.value == null) {
                // Takes only the first value of the location flow. If that flow is empty or the
                // value is null, selectedLanguage stays null and the lookup repeats for the next
                // config.
                val location = userLocationRepository.getLocationFlow().firstOrNull()?.value
                if (location != null) {
                    selectedLanguage.value = location
                }
            }
            // Because selectedLanguage itself is observed, UserIdSuspendLambda runs with this
            // config each time the stored value changes.
            UserIdFlow(selectedLanguage.onEach(UserIdSuspendLambda(settings)), settings)
        }
    }

    private fun Flow<ConfigEntity>.decorateSessionFlow(): Flow<ConfigEntity> {
        return FlagsFlow(this, this@AppConfigRepository)
    }

    /**
     * These wrappers take the entire upstream flow plus the repository, unlike the mapLatestFlow
     * steps that build one inner flow per config.
     */
    private fun Flow<ConfigEntity>.wrapWithIntegrations(): Flow<ConfigEntity> {
        return IntegrationsWrapperFlow(this, this@AppConfigRepository)
    }

    private fun Flow<ConfigEntity>.wrapSessionWithLanguage(): Flow<ConfigEntity> {
        return SessionLanguageFlow(this, this@AppConfigRepository)
    }

    private fun Flow<ConfigEntity>.fetchGameDetails(): Flow<ConfigEntity> {
        val detailsFlow = mapLatestFlow { session ->
            val current = session
            // Settings for the ids of all integrations in the config are requested in a single
            // call.
            val gameSettings = preferencesDataSource.getIntegrationIds(
                current.remoteData.integrations.map { it.id }
            )
            val settingsFlow = flowOf(gameSettings)
                .onEach(ApplyGameDetails(current, this@AppConfigRepository))
            GameDetailsFlow(settingsFlow, current)
        }
        // The per-config flow is wrapped as a whole, again together with the repository.
        return GameDetailsWrapperFlow(detailsFlow, this@AppConfigRepository)
    }


    // Falls back from the chosen language to the other games mode language, the device language and the default
    internal fun selectLanguage(
        languages: LanguagesEntity,
        languageSetting: String,
        otherGamesModeLanguageSettings: String,
        deviceInfo: DeviceInfoEntity,
    ) =
        languages.supported.firstOrNull { lang ->
            matchesLanguage(lang.code, languageSetting)
        } ?: languages.supported.firstOrNull { lang ->
            matchesLanguage(lang.code, otherGamesModeLanguageSettings)
        } ?: languages.supported.firstOrNull { lang ->
            matchesDeviceLanguage(lang.code, deviceInfo)
        } ?: languages.supported.firstOrNull { lang ->
            lang.code == languages.default
        } ?: throw ConfigException("Language not found: deviceLanguage=${deviceInfo.language}, currentLang=$languageSetting, default=${languages.default}")


    /**
     * Values are read in this order and passed positionally, so the argument order must match
     * AppInformationEntity's constructor.
     */
    private suspend fun getSessionInfoInternal(): AppInformationEntity {
        // The installed version code is passed as a string, e.g. 1203 becomes "1203".
        val versionCode = buildInfoDataSource.getVersionCode().toString()
        val environment = buildInfoDataSource.getEnvironment()
        val languageConfig = buildInfoDataSource.getLanguageConfig()
        val isDebugMode = buildInfoDataSource.isDebugMode()
        val configEntity = buildInfoDataSource.getGigyaConfig()
        val gigyaConfig = buildInfoDataSource.getLoginConfig()
        val areNotificationsEnabled = buildInfoDataSource.areNotificationsEnabled()
        // Comes from the stored notification preferences, separate from the build-level
        // notifications flag read above.
        val isGeneralDisabled = notificationPreferencesDataSource.getNotificationPreferences().isGeneralDisabled()
        val userAgent = buildInfoDataSource.getUserAgent()
        val apiKey = buildInfoDataSource.getApiKey()
        val clientSecret = buildInfoDataSource.getClientSecret()
        val deviceId = buildInfoDataSource.getDeviceId()
        val clientId = buildInfoDataSource.getClientId()
        return AppInformationEntity(
            versionCode,
            environment,
            areNotificationsEnabled,
            isGeneralDisabled,
            languageConfig,
            gigyaConfig,
            isDebugMode,
            configEntity,
            apiKey,
            userAgent,
            clientSecret,
            deviceId,
            clientId
        )


    }


    /**
     * Only the stored status is cleared. sessionState and the once-seeded translations, language
     * and integrations states keep their values.
     */
    override suspend fun refresh() {
        configDataSource.clearStatus()
    }

    /**
     * With forceRefresh, the chain runs to its first config before returning. Without it, the
     * returned flow replays the last stored config, or waits until some later load fills
     * sessionState.
     */
    override suspend fun getConfigEntityFlow(forceRefresh: Boolean): Flow<ConfigEntity> {
        if (forceRefresh) {
            loadSessionState()
        }
        return sessionState.filterNotNull()
    }

    override suspend fun reloadSession() {
        // The returned config is discarded here; observers receive it through sessionState.
        loadSessionState()
    }

    override suspend fun getSessionInfo() = getSessionInfoInternal()

    /**
     * Passes isSubscribedFlow through unchanged.
     */
    override fun observeLoading(): Flow<Boolean> = configDataSource.isSubscribedFlow

    override fun getUserAgent(): String = buildInfoDataSource.getUserAgent()

    override suspend fun sendIntegrations(integrations: Map<String, String>) {
        // The whole map is logged at info level before it is stored.
        logger.info("Saving integrations: integrations=$integrations")
        preferencesDataSource.setIntegrations(integrations)
    }
}
