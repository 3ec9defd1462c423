package com.android.app.ui.viewmodel

import com.renrovo.android.feed.entity.i
import handroix.arch.Either
import io.reactivex.functions.Function

/**
 * Turns a throwable into an Error value so the stream emits it as an item instead of failing.
 */
object FeedViewModelCallTriggerApiInlinedSwitchMapEitherClosure2 : Function<Throwable, Either<i>> {
    override fun apply(throwable: Throwable): Either<i> {
        return Either.Error(throwable)
    }
}
