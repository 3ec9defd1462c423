package com.android.app.ui.viewmodel

import com.android.app.ui.model.IntegrationModel
import handroix.arch.b_2
import io.reactivex.functions.Function

/**
 * Converts a stream error into a failure result so the login flow ends with a value, not an error.
 */
object ScreenViewModelLaunchLoginScreensetBeforeIntegrationInlinedSwitchMapEitherClosure2: Function<Throwable, b_2<IntegrationModel>> {
    override fun apply(error: Throwable): b_2<IntegrationModel> {
        return b_2.b_3(error)
    }
}
