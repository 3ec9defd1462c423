package com.android.app.ui.viewmodel

import com.android.app.ui.model.TokyoDeeplink

import handroix.arch.Either

import io.reactivex.functions.Function

/**
 * Maps any upstream error into the Error branch, so a failure reaches subscribers as a value instead
 * of terminating the stream.
 */
object ScreenViewModelOpenDeeplinkInlinedSwitchMapEitherClosure2 : Function<Throwable, Either<out TokyoDeeplink>> {
    override fun apply(t: Throwable): Either.Error {
        return Either.Error(t)
    }
}
