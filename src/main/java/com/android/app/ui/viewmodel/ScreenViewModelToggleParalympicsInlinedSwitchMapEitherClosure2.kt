package com.android.app.ui.viewmodel

import handroix.arch.Either

import io.reactivex.functions.Function

/**
 * Turns a thrown error into a b_3 value, keeping the stream alive after a failure.
 */
object ScreenViewModelToggleParalympicsInlinedSwitchMapEitherClosure2 : Function<Throwable, Either<out Boolean>> {
    override fun apply(t: Throwable): Either.b_3 {
        return Either.b_3(t)
    }
}
