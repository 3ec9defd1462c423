package com.android.app.ui.viewmodel

import com.android.app.ui.model.TokyoDeeplink

import handroix.arch.b_2

import io.reactivex.functions.Function

/**
 * Maps any upstream error into the b_3 branch, so a failure reaches subscribers as a value instead
 * of terminating the stream.
 */
object ScreenViewModelOpenDeeplinkInlinedSwitchMapEitherClosure2 : Function<Throwable, b_2<out TokyoDeeplink>> {
    override fun apply(t: Throwable): b_2.b_3 {
        return b_2.b_3(t)
    }
}
