package com.android.app.ui.viewmodel

import com.renrovo.android.feed.entity.i
import handroix.arch.b_2
import io.reactivex.functions.Function

internal class FeedViewModelCallTriggerApiInlinedSwitchMapEitherLambda1x1(private val feedEntity: i) : Function<String, b_2<i>> {
    override fun apply(triggerResponse: String): b_2<i> {
        // The entity is changed in place before wrapping, so every holder of this instance sees
        // the trigger response.
        feedEntity.h(triggerResponse)
        return b_2.a.b(feedEntity)
    }
}
