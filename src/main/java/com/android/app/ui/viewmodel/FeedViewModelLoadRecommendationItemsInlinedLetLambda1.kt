/*
 * Fetches recommendations for a resolved url and merges them into the captured feed under
 * sectionId, storing each merged model in viewModel.feedModel.
 */
package com.android.app.ui.viewmodel

import com.android.app.ui.model.FeedModel
import com.renrovo.android.feed.entity.n
import handroix.arch.Either
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class FeedViewModelLoadRecommendationItemsInlinedLetLambda1(
    private val feed: FeedModel,
    private val viewModel: FeedViewModel,
    private val recommendationUrl: String,
    private val layout: String,
    private val sectionId: String) : Function<String, ObservableSource<out Either<FeedModel>>> {

    override fun apply(resolvedUrl: String): ObservableSource<out Either<FeedModel>> {
        // Request params combine the resolved url passed in, the config held by the feed, and
        // layout.
        return viewModel.getRecommendationFeed.execute(
            viewModel.createRecommendationParams(resolvedUrl, feed.configModel.config, layout))
            .map {
                // Both branches build the result with Either.a.b; on Error,
                // mergeRecommendationItems is called without entities, so the failure itself is
                // not passed on.
                when (it) {
                    is Either.Error -> Either.a.b(FeedModel.mergeRecommendationItems(feed, sectionId).apply { viewModel.feedModel = this })
                    is Either.Success -> {
                        val recommendationEntities = it.a() as List<n>
                        Either.a.b(FeedModel.mergeRecommendationItems(feed, sectionId, recommendationEntities).apply { viewModel.feedModel = this })
                    }
                }
            }
    }
}
