/*
 * Starts and stops the NPAW plugin according to the Youbora integration in the config model.
 * configure picks the dev or prod key from the app config by the integration's environment type,
 * then initializes the plugin with the current activity when one exists and the integration is
 * enabled. disable destroys the plugin.
 */
package com.brinotix.common.framework.manager.analytics.tracker

import com.android.app.datasource.AppConfigSource
import com.android.app.entity.IntegrationEntity
import com.android.coreui.model.ConfigModel
import com.android.coreui.usecase.GetConfigModelUseCase
import com.npaw.NpawPluginProvider
import com.npaw.core.util.extensions.Log
import com.brinotix.common.framework.manager.ActivityTracker
import com.brinotix.common.framework.manager.analytics.AnalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NpawTracker @Inject constructor(
    val currentActivityProvider: ActivityTracker,
    val getConfigModel: GetConfigModelUseCase,
    val buildInfoDataSource: AppConfigSource
) : AnalyticsTracker {

    override fun disable(onInit: Boolean) {
        NpawPluginProvider.destroy()
    }

    override fun configure(configModel: ConfigModel) {
        // Without a Youbora integration, configure returns with no effect at all.
        val youboraIntegration = configModel.sportData.findIntegration(IntegrationEntity.Service.YouboraService.id) ?: return
        // Only the type "stg" selects the dev key; every other type, including unknown ones, gets
        // the prod key.
        val token: String = when (youboraIntegration.currentEnvironment.type) {
            "stg" -> buildInfoDataSource.getConfigEntity().youBoraKeyDev
            else -> buildInfoDataSource.getConfigEntity().youBoraKeyProd
        }
        val activity = currentActivityProvider.getCurrentActivity()
        // With no current activity the plugin is not initialized in this call, and it stays
        // uninitialized until configure runs again.
        if (activity != null && youboraIntegration.enabled) {
            NpawPluginProvider.initialize(
                token,
                activity,
                logLevel = if (youboraIntegration.currentEnvironment.type == "stg") Log.Level.DEBUG else Log.Level.SILENT
            )
        }
    }
}
