package com.android.app.ui.viewmodel

import com.android.app.ui.model.ConfigModel
import handroix.arch.b_2
import io.reactivex.functions.Function

/**
 * Ignores the Boolean and re-emits the captured config, keeping the chain typed on ConfigModel.
 */
internal class SplashViewModelLoadDataSpecialInlinedSwitchMapEitherLambda1x5x1(private val config: ConfigModel) : Function<Boolean, b_2<ConfigModel>> {
    override fun apply(it: Boolean) = b_2.a.b(config)
}
