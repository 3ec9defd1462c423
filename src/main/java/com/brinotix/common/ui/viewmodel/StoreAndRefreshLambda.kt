package com.brinotix.common.ui.viewmodel

import com.android.app.entity.UserLocation
import com.android.coreui.model.DialogModel
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the UserLocation entered in the dialog, using the country code as key.
 *
 * Flow:
 * 1. Extract country code from dialog result (nothing happens without one)
 * 2. Convert the String key to UserLocation
 * 3. Save to UserLocationStore
 * 4. Dismiss dialog
 * 5. Refresh
 */
internal class StoreAndRefreshLambda(
    private val dialogModel: DialogModel.TextInputDialogModel,
    private val viewModel: DevModeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null dialog result returns here, so nothing is saved, the dialog stays open and no
        // refresh runs.
        val countryCode = dialogModel.result ?: return
        val userLocation = UserLocation(countryCode)
        // The save finishes before the dialog is hidden and the refresh runs, so the refreshed
        // screen can read the new location.
        viewModel.userLocationStore.saveLocation(userLocation.value)
        viewModel.hideDialog()
        viewModel.navigator.launchSplash()
    }
}
