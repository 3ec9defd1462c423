package com.android.app.ui.viewmodel

import handroix.arch.Either

import io.reactivex.functions.Function

/**
 * Turns a thrown error into an Error value, keeping the stream alive after a failure.
 */
object ScreenViewModelToggleParalympicsInlinedSwitchMapEitherClosure2 : Function<Throwable, Either<out Boolean>> {
    override fun apply(t: Throwable): Either.Error {
        return Either.Error(t)
    }
}
