/*
 * Passes the trigger response string to the feed entity's h method, then returns that same entity
 * through Either.a.b.
 */
package com.android.app.ui.viewmodel

import com.renrovo.android.feed.entity.i
import handroix.arch.Either
import io.reactivex.functions.Function

internal class FeedViewModelCallTriggerApiInlinedSwitchMapEitherLambda1x1(private val feedEntity: i) : Function<String, Either<i>> {
    override fun apply(triggerResponse: String): Either<i> {
        feedEntity.h(triggerResponse)
        return Either.a.b(feedEntity)
    }
}
