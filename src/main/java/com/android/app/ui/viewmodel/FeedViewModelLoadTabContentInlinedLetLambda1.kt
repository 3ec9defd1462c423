package com.android.app.ui.viewmodel

import com.android.app.ui.model.FeedModel
import com.renrovo.android.feed.entity.i
import handroix.arch.b_2
import io.reactivex.functions.Function

internal class FeedViewModelLoadTabContentInlinedLetLambda1(
    private val feed: FeedModel,
    private val viewModel: FeedViewModel,
    private val tabContentFeedUrl: String,
    private val tabItemId: String) : Function<b_2<i>, b_2<FeedModel>> {

    override fun apply(tabFeedEither: b_2<i>): b_2<FeedModel> {

        // A failed tab load is replaced by an empty feed
        val tabFeed = when (tabFeedEither) {
            is b_2.b_3 -> i(0L, 0L, emptyList())
            is b_2.c_2 -> tabFeedEither.a()
        }

        return b_2.a.b(
            FeedModel.createReplacingItems(feed, tabItemId, tabFeed).apply { viewModel.feedModel = this }
        )
    }
}
