package com.android.app.ui.viewmodel

import com.android.app.ui.model.IntegrationModel
import handroix.arch.b_2
import io.reactivex.functions.Function

/**
 * Turns a stream error into a failure value so the integration stream emits it instead of
 * terminating.
 */
object ScreenViewModelLaunchIntegrationInlinedMapEitherClosure2: Function<Throwable, b_2<IntegrationModel>> {
    override fun apply(error: Throwable): b_2<IntegrationModel> {
        return b_2.a.a(error)
    }
}
