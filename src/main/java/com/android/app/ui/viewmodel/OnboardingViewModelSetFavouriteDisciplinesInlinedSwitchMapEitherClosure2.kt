package com.android.app.ui.viewmodel

import handroix.arch.Either
import io.reactivex.functions.Function

/**
 * Error fallback that wraps any throwable as Either.b_3, keeping errors as values.
 */
object OnboardingViewModelSetFavouriteDisciplinesInlinedSwitchMapEitherClosure2 : Function<Throwable, Either<out Boolean>> {
    override fun apply(t: Throwable): Either<out Boolean> {
        return Either.b_3(t)
    }
}
