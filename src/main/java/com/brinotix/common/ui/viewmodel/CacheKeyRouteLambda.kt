package com.brinotix.common.ui.viewmodel

import com.android.app.entity.isKnownContentType
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the environment change selected for [cacheKey] and [route].
 *
 * Flow:
 * 1. Run the use case that belongs to the cache key
 * 2. Update the integration environment (all keys except "global")
 * 3. Handle the integration bridge for the cache key
 * 4. Refresh for known content types, otherwise dismiss the dialog
 */
internal class CacheKeyRouteLambda(
    private val cacheKey: String,
    private val viewModel: DevModeViewModel,
    private val route: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Every branch ends in the shared bridge and refresh-or-dismiss steps below, so a new cache
     * key only needs its own pre-step added here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (cacheKey) {
            "global" -> {
                // "global" switches the whole environment through its own use case and never calls
                // updateIntegrationEnv.
                viewModel.switchGlobalEnvironmentUseCase.applyEnvForType(route)
            }
            "remote-config" -> {
                // The stored preference for route is removed before the integration environment
                // changes.
                viewModel.setFirebaseEnvUseCase.removePreference(route)
                viewModel.switchIntegrationEnv.updateIntegrationEnv(cacheKey, route)
            }
            "results" -> {
                // Sessions start before the environment update; removing this leaves the "results"
                // branch identical to the else branch.
                viewModel.sdkManager.startSessions()
                viewModel.switchIntegrationEnv.updateIntegrationEnv(cacheKey, route)
            }
            else -> {
                viewModel.switchIntegrationEnv.updateIntegrationEnv(cacheKey, route)
            }
        }
        viewModel.handleIntegrationAction(cacheKey)
        // Only known content types refresh; for other keys the dialog is hidden instead, so the
        // screen is not reloaded.
        if (cacheKey.isKnownContentType()) {
            viewModel.navigator.launchSplash()
        } else {
            viewModel.hideDialog()
        }
    }
}
