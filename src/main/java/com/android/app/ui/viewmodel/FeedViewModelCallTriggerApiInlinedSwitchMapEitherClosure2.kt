package com.android.app.ui.viewmodel

import com.renrovo.android.feed.entity.i
import handroix.arch.b_2
import io.reactivex.functions.Function

/**
 * Turns a throwable into a b_3 value so the stream emits it as an item instead of failing.
 */
object FeedViewModelCallTriggerApiInlinedSwitchMapEitherClosure2 : Function<Throwable, b_2<i>> {
    override fun apply(throwable: Throwable): b_2<i> {
        return b_2.b_3(throwable)
    }
}
