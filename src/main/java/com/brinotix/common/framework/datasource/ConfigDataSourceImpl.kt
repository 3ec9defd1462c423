/*
 * Loads Firebase Remote Config once at construction and publishes the mapped result, success or
 * failure, to a replaying flow that getProductStatus returns. The default instance is fetched
 * first. If its type differs from the selected environment, a named FirebaseApp for that
 * environment is found or created, fetched too, and merged with the default config. An update
 * listener on the instance whose values are used raises an emergency flag read through
 * isSubscribedFlow. clearStatus cancels a still-running first fetch and fetches again in the
 * caller's coroutine.
 */
package com.brinotix.common.framework.datasource

import android.app.Application
import com.android.app.datasource.AppConfigSource
import com.android.app.datasource.StatusDataSource
import com.android.app.entity.ConfigEntity
import com.android.app.entity.FirebaseConfigEntity
import com.android.coreui.data.local.PreferencesStore
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import com.google.firebase.ktx.initialize
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.brinotix.common.framework.api.mapper.RemoteConfigMapper2
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class ConfigDataSourceImpl @Inject constructor(
    private val application: Application,
    private val firebaseConfigMapper: RemoteConfigMapper2,
    private val localDataStore: PreferencesStore,
    private val buildInfoDataSource: AppConfigSource,
) : StatusDataSource {
    /**
     * Holds only the fetch started in init, so clearStatus can cancel it while it runs.
     */
    private var fetchJob: Job? = null
    private val remoteConfig = Firebase.remoteConfig
    private val remoteConfigSettings = remoteConfigSettings {
        // Test mode allows a refetch every 60 seconds; otherwise every 43200 seconds.
        minimumFetchIntervalInSeconds = if (buildInfoDataSource.isTestMode()) {
            SHORT_FETCH_INTERVAL
        } else {
            LONG_FETCH_INTERVAL
        }
    }
    /**
     * replay = 1 lets a collector that subscribes late still get the latest success or failure.
     */
    private val configFlow = MutableSharedFlow<Result<ConfigEntity>>(replay = 1)
    /**
     * Null until an emergency update arrives; it is only ever set to true.
     */
    private val emergencyFlag = MutableStateFlow<Boolean?>(value = null)


    init {
        startFetch()
    }

    private suspend fun fetchAndActivateConfig(
        config: FirebaseRemoteConfig,
    ): ConfigEntity {
        // Applied to every instance passed in, including per-environment ones.
        config.setConfigSettingsAsync(remoteConfigSettings)
        return suspendCancellableCoroutine { continuation ->
            Timber.d("FIREBASE: fetchRemoteConfig")
            config.fetchAndActivate().addOnCompleteListener { fetchCompletion ->
                if (fetchCompletion.isSuccessful) {
                    // A mapping failure resumes the caller with it instead of escaping the listener.
                    continuation.resumeWith(runCatching { firebaseConfigMapper.toEntity(config) })
                } else {
                    Timber.e(fetchCompletion.exception)
                    // A failed task with no exception still resumes the caller, with a plain
                    // Exception.
                    continuation.resumeWithException(
                        fetchCompletion.exception
                            ?: Exception(),
                    )
                }
            }.addOnCanceledListener(CancelListener(continuation))
        }
    }

    private suspend fun loadActiveConfig() {
        // The first stored value wins; without one, the version name is used as the environment.
        val selectedEnv = localDataStore.observe(PreferencesStore.PreferenceKeys.remoteConfigKey).firstOrNull()
            ?: buildInfoDataSource.getVersionName()
        val config = fetchAndActivateConfig(remoteConfig)
        // When the selected environment differs, fetch from that environment's Firebase app on top of the default config
        val finalConfig = if (config.remoteData.type == selectedEnv) {
            // Listens on the default instance only when its values are the ones used.
            registerEmergencyListener(remoteConfig)
            config
        } else {
            // Per-environment Firebase app, reused on later fetches under the same name.
            val currentApp = getOrCreateApp(selectedEnv)
            val currentRemoteConfig = Firebase.remoteConfig(currentApp)
            registerEmergencyListener(currentRemoteConfig)
            val envConfig = fetchAndActivateConfig(currentRemoteConfig)
            // Combines the environment config with the default config through mergeDefaults.
            envConfig.mergeDefaults(config)
        }
        Timber.d("FRC getRemoteConfig: ${finalConfig.remoteData.type}")
        configFlow.emit(Result.success(finalConfig))
    }

    private fun buildFirebaseOptions(
        config: FirebaseConfigEntity,
    ): FirebaseOptions = FirebaseOptions.Builder()
        .setProjectId(config.projectId)
        .setApplicationId(config.applicationId)
        .setApiKey(config.apyKey)
        .build()

    private fun getOrCreateApp(selectedEnv: String): FirebaseApp {
        return try {
            // This lookup throws when no app has that name yet, which leads to the initialization
            // below.
            Firebase.app(selectedEnv)
        } catch (_: Exception) {
            val currentApp = buildInfoDataSource.getEnvironmentConfig(selectedEnv).let(::buildFirebaseOptions)
            Firebase.initialize(application, currentApp, selectedEnv)
        }
    }

    /**
     * Any fetch exception is turned into a failure result; only cancellation propagates out of the
     * fetch.
     */
    private suspend fun fetchConfigSafely() {
        try {
            loadActiveConfig()
        } catch (exception: CancellationException) {
            // Rethrowing keeps a cancelled fetch, such as the first one cancelled by clearStatus,
            // from being emitted as a failure.
            throw exception
        } catch (exception: Exception) {
            configFlow.emit(Result.failure(exception))
        }
    }

    private fun startFetch() {
        // The job runs a single fetch; later fetches happen only through
        // clearStatus.
        fetchJob = MainScope().launch {
            fetchConfigSafely()
        }
    }

    private fun registerEmergencyListener(
        config: FirebaseRemoteConfig,
    ): ConfigUpdateListenerRegistration = config.addOnConfigUpdateListener(object : ConfigUpdateListener {
        // Update errors are ignored and leave the flag unchanged.
        override fun onError(error: FirebaseRemoteConfigException) {}
        override fun onUpdate(configUpdate: ConfigUpdate) {
            // Only an update that includes this key raises the flag; updates to other keys do
            // nothing.
            if (configUpdate.updatedKeys.contains("emergencyUpdate")) {
                emergencyFlag.value = true
            }
        }
    })


    override suspend fun clearStatus() {
        if (fetchJob?.isActive == true) {
            fetchJob?.cancel()
        }

        // Runs in the caller's coroutine and returns once a success or failure has been emitted.
        fetchConfigSafely()
    }

    override suspend fun getProductStatus(): Flow<Result<ConfigEntity>> {
        // Every call returns the same shared flow.
        return configFlow
    }

    override val isSubscribedFlow: Flow<Boolean>
        get() = emergencyFlag
            .filterNotNull()

    class MissingFirebaseConfigException : Exception()
    class WrongMappingFirebaseConfigException : Exception()


    companion object {
        // 12 hours is 43200 seconds.
        val LONG_FETCH_INTERVAL = TimeUnit.HOURS.toSeconds(12)

        // One minute is 60 seconds.
        val SHORT_FETCH_INTERVAL = TimeUnit.MINUTES.toSeconds(1)
    }
}
