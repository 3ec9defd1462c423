package com.android.app.ui.viewmodel

import handroix.arch.b_2
import io.reactivex.functions.Function

/**
 * Turns a throwable into b_2.b_3 so subscribers get a value instead of an error signal.
 */
object OnboardingViewModelShowScreenSetInlinedSwitchMapEitherClosure2 : Function<Throwable, b_2<out Boolean>> {
    override fun apply(t: Throwable): b_2<out Boolean> {
        return b_2.b_3(t)
    }
}
