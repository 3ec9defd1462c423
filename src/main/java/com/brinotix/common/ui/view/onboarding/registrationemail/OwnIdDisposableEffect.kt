/*
 * A Compose disposable-effect result that unregisters the OwnId view model's result launcher when
 * it is disposed.
 */
package com.brinotix.common.ui.view.onboarding.registrationemail

import androidx.compose.runtime.DisposableEffectResult
import com.ownid.sdk.viewmodel.OwnIdBaseViewModel

class OwnIdDisposableEffect(
    private val model: OwnIdBaseViewModel
) : DisposableEffectResult {
    override fun dispose() {
        model.unregisterResultLauncher()
    }
}
