package com.android.app.ui.viewmodel

import handroix.arch.b_2

import io.reactivex.functions.Function

/**
 * Turns a thrown error into a b_3 value, keeping the stream alive after a failure.
 */
object ScreenViewModelToggleParalympicsInlinedSwitchMapEitherClosure2 : Function<Throwable, b_2<out Boolean>> {
    override fun apply(t: Throwable): b_2.b_3 {
        return b_2.b_3(t)
    }
}
