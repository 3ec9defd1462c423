/*
 * Callback passing a chosen language code straight to the view model, which sets the app language.
 */
package com.android.app.ui

import com.android.app.ui.viewmodel.ScreenViewModel

internal class NavigatorLaunchEnvDialogClosure4(private val viewModel: ScreenViewModel) : (String) -> Unit {

    override fun invoke(langCode: String) {
        viewModel.setAppLanguage(langCode)
    }
}
