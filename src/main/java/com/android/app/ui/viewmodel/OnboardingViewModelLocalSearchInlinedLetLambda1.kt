package com.android.app.ui.viewmodel

import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.TokyoSectionLayout
import java.util.concurrent.Callable

internal class OnboardingViewModelLocalSearchInlinedLetLambda1(
        private val modelResult: FeedModel,
        private val viewModel: OnboardingViewModel,
        private val query: String
) : Callable<FeedModel> {
    override fun call(): FeedModel {
        val config = modelResult.configModel
        val feedEntity = modelResult.entity
        // Keep only the container items whose title contains the query, ignoring case
        val container = feedEntity.e().firstOrNull { it.s() == TokyoSectionLayout.CONTAINER.value }
        val originalItems = container?.q()
        container?.run {
            // This replaces the items on the entity held by modelResult while the feed is built;
            // the original items are put back afterwards.
            L(q().filter {
                (it.c().get("title") as String? ?: "").contains(query, true)
            })
        }
        try {
            val feed = FeedModel.create(viewModel.context, config, feedEntity)
        
            return feed
        } finally {
            if (container != null && originalItems != null) {
                container.L(originalItems)
            }
        }
    }
}
