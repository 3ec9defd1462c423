/*
 * Applies a chosen environment type to one integration through the view model. When
 * integration.l() returns true, the update is placed in the positive callback of an info dialog
 * built from integration.i(), so it runs only from that callback. Otherwise it runs at once.
 */
package com.android.app.ui

import android.content.Context
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.viewmodel.ScreenViewModel
import com.renrovo.android.feed.entity.l

internal class NavigatorLaunchEnvDialogInlinedLetLambda1(
    private val integration: l, private val navigator: Navigator,
    private val context: Context,
    private val model: ItemModel, private val integrationId: String, private val viewModel: ScreenViewModel
) : (String) -> Unit {

    override fun invoke(envType: String) {
        // Some integrations ask for confirmation before the environment is switched
        if (integration.l()) {
            navigator.showInfoDialog(
                context,
                integration.i(),
                {
                    // The lambda captures envType, so the value picked now is the one applied when
                    // the callback fires.
                    viewModel.setIntegrationEnvironment(integration, envType)
                }
            )
        } else {
            viewModel.setIntegrationEnvironment(integration, envType)
        }
    }
}
