package com.android.app.ui.viewmodel

import com.android.app.ui.model.ConfigModel
import handroix.arch.b_2
import io.reactivex.functions.Function

object SplashViewModelLoadDataSpecialInlinedSwitchMapEitherClosure1x4 : Function<Throwable, b_2<ConfigModel>> {
    /**
     * Turns a failure into an Either error, so later steps pass it on.
     */
    override fun apply(t: Throwable) = b_2.b_3(t)
}
