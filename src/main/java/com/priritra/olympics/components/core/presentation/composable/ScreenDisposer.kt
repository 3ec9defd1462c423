/*
 * Links a Compose DisposableEffect to a view model by calling onStop when the effect is disposed.
 */
package com.priritra.olympics.components.core.presentation.composable

import androidx.compose.runtime.DisposableEffectResult
import com.priritra.olympics.components.core.presentation.base.BaseViewModel

class ScreenDisposer(private val viewModel: BaseViewModel<*>) : DisposableEffectResult {
    override fun dispose() {
        viewModel.onStop()
    }
}
