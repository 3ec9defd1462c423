package com.android.app.ui.viewmodel

import handroix.arch.Either

import io.reactivex.functions.Function

/**
 * Wraps the Throwable in an Error so errors arrive as an ordinary emission rather than an onError.
 */
object ScreenViewModelShowScreenSetInlinedSwitchMapEitherClosure2 : Function<Throwable, Either<out Boolean>> {
    override fun apply(t: Throwable): Either.Error {
        return Either.Error(t)
    }
}
