package com.android.app.ui.viewmodel

import handroix.arch.b_2
import io.reactivex.functions.Function

/**
 * Keeps the failure as a b_3 value so the stream carries it instead of terminating.
 */
object FeedViewModelLongPressedInlinedSwitchMapEitherClosure2 : Function<Throwable, b_2<String>> {
    override fun apply(t: Throwable): b_2<String> {
        return b_2.b_3(t)
    }
}
