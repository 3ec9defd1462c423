package com.android.app.ui.viewmodel

import com.renrovo.android.feed.entity.i
import handroix.arch.b_2
import io.reactivex.functions.Function
import timber.log.Timber

/**
 * Returns the same instance the success path would return, so subscribers cannot tell the trigger
 * call failed.
 */
internal class FeedViewModelCallTriggerApiInlinedSwitchMapEitherLambda1x2(private val feedEntity: i) : Function<Throwable, b_2<i>> {
    override fun apply(throwable: Throwable): b_2<i> {
        // A failed trigger call is only logged; the feed is still delivered
        Timber.tag("FeedViewModel").e(throwable)
        return b_2.a.b(feedEntity)
    }
}
