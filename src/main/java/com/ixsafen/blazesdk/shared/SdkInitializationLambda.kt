/*
 * Runs SDK startup as a suspend lambda: it initializes dependencies under a timeout, then restores
 * user activity only if the app configuration allows activity sync.
 */
package com.ixsafen.blazesdk.shared

import com.ixsafen.blazesdk.app_configurations.AppConfigManager
import com.ixsafen.blazesdk.initialization.DependencyInitializer
import com.ixsafen.blazesdk.user_activity.UserActivityManager2

internal class SdkInitializationLambda : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            DependencyInitializer.initializeWithTimeout()
            // Null configuration or flag counts as false, skipping the restore.
            val allowActivitySync = AppConfigManager.appConfigurations?.configurations?.allowActivitySync ?: false
            if (allowActivitySync) {
                UserActivityManager2.restoreUserActivity()
            }
        } catch (e: Throwable) {
            // Failures from either step reach the global catcher rather than the caller.
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }
}
