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
                viewModel.getSwitchGlobalEnvironmentUseCase().applyEnvForType(route)
            }
            "remote-config" -> {
                // The stored preference for route is removed before the integration environment
                // changes.
                viewModel.getSetFirebaseEnvUseCase().removePreference(route)
                viewModel.getSwitchIntegrationEnv().updateIntegrationEnv(cacheKey, route)
            }
            "results" -> {
                // Sessions start before the environment update; removing this leaves the "results"
                // branch identical to the else branch.
                viewModel.getSdkManager().startSessions()
                viewModel.getSwitchIntegrationEnv().updateIntegrationEnv(cacheKey, route)
            }
            else -> {
                viewModel.getSwitchIntegrationEnv().updateIntegrationEnv(cacheKey, route)
            }
        }
        viewModel.handleIntegrationBridge(cacheKey)
        // Only known content types refresh; for other keys the dialog is hidden instead, so the
        // screen is not reloaded.
        if (isKnownContentType(cacheKey)) {
            viewModel.getNavigator().refresh()
        } else {
            viewModel.hideDialogBridge()
        }
    }
}
