/*
 * Ignores the incoming model and re-merges the captured feed's recommendation items for sectionId
 * with showMore set, storing that model in viewModel.feedModel before returning it via Either.a.b.
 */
package com.android.app.ui.viewmodel

import com.android.app.ui.model.FeedModel
import handroix.arch.Either
import io.reactivex.functions.Function

internal class FeedViewModelShowMoreRecommendationItemsInlinedLetLambda1(
    private val feed: FeedModel,
    private val viewModel: FeedViewModel,
    private val sectionId: String) : Function<FeedModel, Either<FeedModel>> {

    override fun apply(it: FeedModel): Either<FeedModel> {
        return Either.a.b(FeedModel.mergeRecommendationItems(feed, sectionId, showMore = true).apply { viewModel.feedModel = this })
    }
}
