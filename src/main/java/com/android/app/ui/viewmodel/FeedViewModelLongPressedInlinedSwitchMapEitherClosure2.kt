package com.android.app.ui.viewmodel

import handroix.arch.Either
import io.reactivex.functions.Function

/**
 * Keeps the failure as a b_3 value so the stream carries it instead of terminating.
 */
object FeedViewModelLongPressedInlinedSwitchMapEitherClosure2 : Function<Throwable, Either<String>> {
    override fun apply(t: Throwable): Either<String> {
        return Either.b_3(t)
    }
}
