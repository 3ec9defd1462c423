package com.android.app.ui.viewmodel

import handroix.arch.b_2
import io.reactivex.functions.Function

/**
 * Error fallback that wraps any throwable as b_2.b_3, keeping errors as values.
 */
object OnboardingViewModelSetFavouriteDisciplinesInlinedSwitchMapEitherClosure2 : Function<Throwable, b_2<out Boolean>> {
    override fun apply(t: Throwable): b_2<out Boolean> {
        return b_2.b_3(t)
    }
}
