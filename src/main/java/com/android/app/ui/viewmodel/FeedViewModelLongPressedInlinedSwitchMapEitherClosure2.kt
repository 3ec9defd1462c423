package com.android.app.ui.viewmodel

import handroix.arch.Either
import io.reactivex.functions.Function

/**
 * Keeps the failure as an Error value so the stream carries it instead of terminating.
 */
object FeedViewModelLongPressedInlinedSwitchMapEitherClosure2 : Function<Throwable, Either<String>> {
    override fun apply(t: Throwable): Either<String> {
        return Either.Error(t)
    }
}
