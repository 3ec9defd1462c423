/*
 * Both fetches go through one ResponseHandler call and return its result unchanged; a failed call
 * leaves the shared appConfigurations, which BulkSyncSettings reads, untouched.
 */
package com.ixsafen.blazesdk.app_configurations

import com.ixsafen.blazesdk.app_configurations.models.AppConfigurationType
import com.ixsafen.blazesdk.app_configurations.models.AppConfigurations
import com.ixsafen.blazesdk.app_configurations.models.AppConfigurationsDto
import com.ixsafen.blazesdk.app_configurations.models.toAppConfigurationsModel
import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.ixsafen.blazesdk.networking.response_handlers.ResponseHandler
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess
import com.ixsafen.blazesdk.shared.results.BlazeInternalResult

/**
 * Holds the app configuration that the SDK's API gives for the API key: fetched in full at
 * initialization, then section by section when the app resumes. Null until a fetch succeeds.
 */
internal object AppConfigManager {

    /**
     * Volatile so that writes from the fetching thread reach readers on other threads; JvmField
     * drops the getter.
     */
    @JvmField
    @Volatile
    var appConfigurations: AppConfigurations? = null

    /** Fetches the whole configuration and keeps it when the call succeeds. */
    suspend fun fetchAppConfig(): BlazeInternalResult {
        val result = fetch()
        (result as? BlazeInternalRemoteResponseSuccess)?.let {
            // A success whose value is not an AppConfigurationsDto stores null here.
            appConfigurations = (it.value as? AppConfigurationsDto)?.toAppConfigurationsModel()
        }
        return result
    }

    /**
     * Fetches the configuration again and takes only the given sections from it; before a first
     * full fetch it keeps the whole answer.
     */
    suspend fun fetchConfigs(types: List<AppConfigurationType>): BlazeInternalResult {
        val result = fetch()
        val fetched = ((result as? BlazeInternalRemoteResponseSuccess)?.value as? AppConfigurationsDto)
            ?.toAppConfigurationsModel() ?: return result
        // Starts from the held configuration, or from the fetched one before any is held; e.g.
        // [LOGGER_CONFIGURATIONS] replaces only loggerConfig, and an empty list leaves a held
        // configuration as it was.
        appConfigurations = types.fold(appConfigurations ?: fetched) { current, type ->
            when (type) {
                // The when is the lambda's result, so it must cover every enum value, and a new
                // type fails to compile until it has a branch.
                AppConfigurationType.LOGGER_CONFIGURATIONS -> current.copy(loggerConfig = fetched.loggerConfig)
            }
        }
        return result
    }

    /**
     * sdkApi may be null, and the lambda then passes null to safeApiCall.
     */
    private suspend fun fetch(): BlazeInternalResult =
        ResponseHandler.safeApiCall { NetworkingHolder.sdkApi?.getAppConfigurations() }
}
