/*
 * Maps a load-more result onto the current feed: an Error becomes a LoadMoreFeedException carrying
 * the view model's feed url, and a success adds items under sectionId.
 */
package com.android.app.ui.viewmodel

import com.android.app.ui.model.FeedModel
import com.renrovo.android.feed.LoadMoreFeedException
import com.renrovo.android.feed.entity.i
import handroix.arch.Either
import io.reactivex.functions.Function

internal class FeedViewModelLoadMoreInlinedLetLambda1(
    private val feed: FeedModel,
    private val viewModel: FeedViewModel,
    private val loadMoreUrl: String,
    private val sectionId: String) : Function<Either<i>, Either<FeedModel>> {

    override fun apply(either: Either<i>): Either<FeedModel> {
        return when (either) {
            is Either.Error -> Either.a.a(LoadMoreFeedException(viewModel.feedUrl, either.a()))
            is Either.Success -> {
                val loadMoreFeed = either.a() as i
                // Only the first element of e() is read; if e() is empty or its q() gives null,
                // items is an empty list.
                val items = loadMoreFeed.e().firstOrNull()?.q() ?: emptyList()
                Either.a.b(FeedModel.createPlusItems(feed, sectionId, items).apply { viewModel.feedModel = this })
            }
        }
    }
}
