/*
 * Holds the injected list of SDK integrations, passes app events on to each of them, and tracks
 * which ones have finished initializing. initializeSdks runs on a main-thread coroutine scope and
 * initializes each enabled integration found in the config, one after another. Successes are
 * recorded in a state flow map keyed by integration id, which observers read whole, per id or
 * sampled. resetStatus clears that map so the next initializeSdks call initializes everything
 * again.
 */
package com.brinotix.common.framework.manager.sdk

import android.app.Activity
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.BookmarkEvent
import com.android.app.resolver.DateTimeHelper
import com.android.coreui.model.ConfigModel
import com.brinotix.common.ui.model.IntegrationModel
import com.brinotix.common.ui.navigation.RootNavigator
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SdkManager @Inject constructor() {

    @Inject lateinit var sdkList: List<@JvmSuppressWildcards SdkIntegration>
    @Inject lateinit var dateResolver: DateTimeHelper

    private var coroutineScope = MainScope()
    private var initializationJob: Job? = null
    /**
     * Holds true only for integrations whose initialize returned without throwing; ids that were
     * skipped, disabled or failed are absent.
     */
    private val integrationStatus = MutableStateFlow<Map<String, Boolean>>(mapOf())

    companion object {
        private const val TAG = "SdkManager"
    }

    /**
     * Returns early without touching the scope when no job is held; otherwise it cancels the job
     * and swaps in a new MainScope for later launches.
     */
    private fun cancelInitialization() {
        initializationJob?.cancel() ?: return
        coroutineScope = MainScope()
    }

    fun attachNavigator(rootNavigator: RootNavigator) {
        sdkList.forEach { it.attachNavigator(rootNavigator) }
    }

    fun launchIntegration(activity: Activity, integrationModel: IntegrationModel) {
    }

    fun findIntegration(integrationId: String): SdkIntegration? {
        return sdkList.find { it.id == integrationId }
    }

    fun hasPendingSync(): Boolean {
        return sdkList.any { it.isPendingSync() }
    }

    fun observeStatus(): StateFlow<Map<String, Boolean>> {
        return integrationStatus.asStateFlow()
    }

    /**
     * An id missing from the map, including one never configured, reads as false.
     */
    fun observeIntegration(integrationId: String): Flow<Boolean> {
       return observeStatus()
           .map { integrations ->
               integrations[integrationId] ?: false
           }
    }

    @OptIn(FlowPreview::class)
    fun observeStatusSampled(): Flow<Map<String, Boolean>> {
        // Emits the latest map at most once per 1000 ms and drops the updates in between.
        return observeStatus()
            .sample(1000)
    }

    fun requiresLogin(integrationId: String): Boolean {
        return findIntegration(integrationId)
            ?.isLoginRequired()
            ?: false
    }

    fun resetStatus(initDisposable: Boolean = false, callback: () -> Unit) {
        if (initDisposable) {
            cancelInitialization()
        }
        // The callback runs synchronously after this, so it sees an empty status.
        integrationStatus.value = mapOf()
        callback()
    }

    fun reset() {
    }

    suspend fun startSessions() {
        sdkList.forEach {
            it.onSessionStart()
        }
    }

    /**
     * Initialize SDKs based on configuration
     * Track initialization status per integration
     */
    fun initializeSdks(configModel: ConfigModel) {
        // A job left from an earlier call, finished or not, is cancelled before a new one is
        // launched.
        if (initializationJob != null) {
            cancelInitialization()
        }
        initializationJob = coroutineScope.launch {
            Timber.tag(TAG).i("Initializing SDKs")

            sdkList.forEach { integrationHandler ->
                val integration = configModel.sportData.findIntegration(integrationHandler.id) ?: return@forEach
                val integrationId = integrationHandler.id

                /* Now we can control whether or not we should run a certain integration */
                if (!integration.enabled) {
                    // This is NOT a fail or error state, it is simply not enabled atm
                    Timber.tag(TAG).w("Integration '$integrationId' not initialized: DISABLED")
                    return@forEach
                }

                try {
                    // Status carries over between calls unless resetStatus cleared it, so a repeat
                    // call with the same config only retries integrations that failed or were
                    // newly enabled.
                    val isAlreadyInitialized = integrationStatus.value[integrationId] ?: false
                    if (!isAlreadyInitialized) {
                        integrationHandler.initialize(configModel, integration)
                        integrationStatus.value = integrationStatus.value + (integrationId to true)
                        Timber.tag(TAG).i("Integration '$integrationId' initialized")
                    }
                } catch (ex: Exception) {
                    // The failure is logged and the loop moves on; the failed id stays absent from
                    // the status map.
                    Timber.tag(TAG).e(ex)
                }
            }

            Timber.tag(TAG).i("SDKs initialized: ${integrationStatus.value}")
        }
    }

    fun notifyUserDataUpdated(
        user: UserEntity,
        events: List<BookmarkEvent>,
        configModel: ConfigModel
    ) {
        sdkList.forEach {
            it.onUserDataUpdated(
                user,
                events,
                configModel.resolveGamesMode,
                configModel.appPreferences.liveResultsEnabled,
                configModel.timeZone
            )
        }
    }

    /**
     * An unknown id, a blank version or an exception from the version getter all yield "---".
     */
    fun getIntegrationVersion(integrationId: String): String {
        return runCatching {
            findIntegration(integrationId)?.version?.let {
                when {
                    it.isNotBlank() -> it
                    else -> null
                }
            }
        }.getOrNull() ?: "---"
    }
}
