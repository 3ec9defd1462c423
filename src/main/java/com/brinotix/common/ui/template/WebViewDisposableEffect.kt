/*
 * Cancels the view model's jobs when Compose disposes this effect result, such as when it leaves
 * composition.
 */
package com.brinotix.common.ui.template

import androidx.compose.runtime.DisposableEffectResult
import com.brinotix.common.ui.viewmodel.WebViewViewModel

class WebViewDisposableEffect(private val viewModel: WebViewViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.cancelJobs()
    }
}
