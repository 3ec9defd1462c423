package com.android.app.ui.viewmodel

import handroix.arch.b_2

import io.reactivex.functions.Function

/**
 * Wraps the Throwable in b_3 so errors arrive as an ordinary emission rather than an onError.
 */
object ScreenViewModelShowScreenSetInlinedSwitchMapEitherClosure2 : Function<Throwable, b_2<out Boolean>> {
    override fun apply(t: Throwable): b_2.b_3 {
        return b_2.b_3(t)
    }
}
