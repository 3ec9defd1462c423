package com.android.app.ui.viewmodel

import com.android.app.ui.model.FeedModel
import com.renrovo.android.feed.LoadMoreFeedException
import com.renrovo.android.feed.entity.i
import handroix.arch.b_2
import io.reactivex.functions.Function

internal class FeedViewModelLoadMoreInlinedLetLambda1(
    private val feed: FeedModel,
    private val viewModel: FeedViewModel,
    private val loadMoreUrl: String,
    private val sectionId: String) : Function<b_2<i>, b_2<FeedModel>> {

    override fun apply(either: b_2<i>): b_2<FeedModel> {
        return when (either) {
            is b_2.b_3 -> b_2.a.a(LoadMoreFeedException(viewModel.feedUrl, either.a()))
            is b_2.c_2 -> {
                val loadMoreFeed = either.a() as i
                // Only the first entry of e() is read. An empty e() or a null q() adds no items.
                val items = loadMoreFeed.e().firstOrNull()?.q() ?: emptyList()
                // viewModel.feedModel is replaced as a side effect of mapping, so it changes only
                // when this result is emitted.
                b_2.a.b(FeedModel.createPlusItems(feed, sectionId, items).apply { viewModel.feedModel = this })
            }
        }
    }
}
