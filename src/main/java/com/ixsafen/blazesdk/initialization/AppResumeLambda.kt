/*
 * On each app resume, emits APP_RESUME, waits for SDK initialization, and fetches logger
 * configurations. It then broadcasts entry points on the main thread, and finally starts, resumes
 * and refreshes services, in that order.
 */
package com.ixsafen.blazesdk.initialization

import com.ixsafen.blazesdk.app_configurations.AppConfigManager
import com.ixsafen.blazesdk.app_configurations.models.AppConfigurationType
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.services.BlazeServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object AppResumeLambda {
    suspend operator fun invoke() {
        // Emit APP_RESUME event
        ProcessLifecycleObserver.appEventFlow.emit(InitAction.APP_RESUME)

        // Wait until initialization completes before continuing
        BlazeSDK.initialized.await()


        // Fetch configurations
        AppConfigManager.fetchConfigs(listOf(AppConfigurationType.LOGGER_CONFIGURATIONS))

        // Only the entry-point broadcast is switched to the main dispatcher; the remaining steps
        // run on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            // Perform entry point broadcasting
            EntryPointBroadcastLambda()
        }
        // Start Blaze services
        BlazeServices.run {
            startServices()
            resumeServices()
            refreshServices()
        }
    }
}
