/*
 * Turns a boolean flow into a restart prompt. A true value builds a dialog from translated texts,
 * with a confirm link carrying the restart app action, and stores it as the emergency dialog in
 * the view state.
 */
package com.brinotix.games.app

import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.items.DialogItemModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class RestartAlertCollector(
    private val viewModel: MainViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) = showRestartAlert(value)

    suspend fun showRestartAlert(showDialog: Boolean) {
        // A false value leaves the state untouched, so this code never clears a dialog that is
        // already set.
        if (showDialog) {
            viewModel.uiStateFlow.update {
                val message = viewModel.translationsProvider.get("restart_app_alert_message")
                val buttonTitle = viewModel.translationsProvider.get("restart_app_alert_button_accept")
                val buttonAction = LinkModel(template = AirshipAction.RESTART_APP.value)
                val data = DialogItemModel(
                    title = message,
                    link = buttonAction,
                    "",
                    buttonConfirmLabel = buttonTitle
                )
                it.copy(emergencyDialog = data)
            }
        }
    }
}
