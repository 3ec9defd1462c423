package com.android.app.ui.viewmodel

import com.renrovo.android.feed.entity.i
import handroix.arch.Either
import io.reactivex.functions.Function
import timber.log.Timber

/**
 * Returns the same instance the success path would return, so subscribers cannot tell the trigger
 * call failed.
 */
internal class FeedViewModelCallTriggerApiInlinedSwitchMapEitherLambda1x2(private val feedEntity: i) : Function<Throwable, Either<i>> {
    override fun apply(throwable: Throwable): Either<i> {
        // A failed trigger call is only logged; the feed is still delivered
        Timber.tag("FeedViewModel").e(throwable)
        return Either.a.b(feedEntity)
    }
}
