/*
 * Turns a Throwable into an Either.Error value for use as an error-mapping function.
 */
package com.android.app.ui.viewmodel

import handroix.arch.Either
import io.reactivex.functions.Function

object OnboardingViewModelShowScreenSetInlinedSwitchMapEitherClosure2 : Function<Throwable, Either<out Boolean>> {
    override fun apply(t: Throwable): Either<out Boolean> {
        return Either.Error(t)
    }
}
