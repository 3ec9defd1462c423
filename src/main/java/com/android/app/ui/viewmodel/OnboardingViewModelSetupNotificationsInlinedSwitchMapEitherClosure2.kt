package com.android.app.ui.viewmodel

import handroix.arch.b_2
import io.reactivex.functions.Function

/**
 * Error fallback that turns a throwable into b_2.b_3 so the stream ends with a value.
 */
object OnboardingViewModelSetupNotificationsInlinedSwitchMapEitherClosure2 : Function<Throwable, b_2<out Boolean>> {
    override fun apply(t: Throwable): b_2<out Boolean> = b_2.b_3(t)
}
