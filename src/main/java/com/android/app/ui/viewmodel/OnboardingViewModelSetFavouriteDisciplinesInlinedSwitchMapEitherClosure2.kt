/*
 * Wraps any Throwable in an Either.Error value, so an error reaches callers as data.
 */
package com.android.app.ui.viewmodel

import handroix.arch.Either
import io.reactivex.functions.Function

object OnboardingViewModelSetFavouriteDisciplinesInlinedSwitchMapEitherClosure2 : Function<Throwable, Either<out Boolean>> {
    override fun apply(t: Throwable): Either<out Boolean> {
        return Either.Error(t)
    }
}
