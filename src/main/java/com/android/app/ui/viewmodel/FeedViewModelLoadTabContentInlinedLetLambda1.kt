/*
 * Replaces the items of tab tabItemId in the captured feed with the loaded tab feed, stores the
 * result in viewModel.feedModel and returns it through Either.a.b.
 */
package com.android.app.ui.viewmodel

import com.android.app.ui.model.FeedModel
import com.renrovo.android.feed.entity.i
import handroix.arch.Either
import io.reactivex.functions.Function

internal class FeedViewModelLoadTabContentInlinedLetLambda1(
    private val feed: FeedModel,
    private val viewModel: FeedViewModel,
    private val tabContentFeedUrl: String,
    private val tabItemId: String) : Function<Either<i>, Either<FeedModel>> {

    override fun apply(tabFeedEither: Either<i>): Either<FeedModel> {

        // A failed tab load is replaced by an empty feed
        val tabFeed = when (tabFeedEither) {
            is Either.Error -> i(0L, 0L, emptyList())
            is Either.Success -> tabFeedEither.a()
        }

        // The throwable of an Error input is dropped by this point, so callers only get the
        // Either.a.b result.
        return Either.a.b(
            FeedModel.createReplacingItems(feed, tabItemId, tabFeed).apply { viewModel.feedModel = this }
        )
    }
}
