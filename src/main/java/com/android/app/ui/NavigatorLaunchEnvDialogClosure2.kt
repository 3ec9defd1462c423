/*
 * Callback passing a chosen environment type string to the view model, which sets the app
 * environment.
 */
package com.android.app.ui

import com.android.app.ui.viewmodel.ScreenViewModel

internal class NavigatorLaunchEnvDialogClosure2(private val viewModel: ScreenViewModel) : (String) -> Unit {

    override fun invoke(envType: String) {
        viewModel.setAppEnvironment(envType)
    }
}
