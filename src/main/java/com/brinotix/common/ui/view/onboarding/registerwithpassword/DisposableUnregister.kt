/*
 * Compose effect result that unregisters the OwnId view model's result launcher when the effect is
 * disposed.
 */
package com.brinotix.common.ui.view.onboarding.registerwithpassword

import androidx.compose.runtime.DisposableEffectResult
import com.ownid.sdk.viewmodel.OwnIdBaseViewModel

class DisposableUnregister(private val viewModel: OwnIdBaseViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.unregisterResultLauncher()
    }
}
