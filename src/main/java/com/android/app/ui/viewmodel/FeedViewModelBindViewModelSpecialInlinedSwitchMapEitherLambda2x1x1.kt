/*
 * Turns a feed use case result into a FeedModel for the refresh pipeline. On success it builds the
 * model from the view model's context and feedTemplate plus the request's layoutManagerState, and
 * stores it as the view model's feedModel. On error it wraps the failure in a
 * TokyoFeedDataException with the developer mode flag.
 */
package com.android.app.ui.viewmodel

import com.android.app.exceptions.TokyoFeedDataException
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.FeedModel
import com.renrovo.android.feed.entity.i

import handroix.arch.Either

import io.reactivex.functions.Function

/**
 * @param [configModel] contains the configuration of the app
 * @param [refreshFeedSwitch] gives access to the view model and the current refresh request
 */
internal class FeedViewModelBindViewModelSpecialInlinedSwitchMapEitherLambda2x1x1(
        private val configModel: ConfigModel,
        private val refreshFeedSwitch: ConfigEitherSwitchMapper) : Function<Either<i>, Either<FeedModel>> {

    /**
     * The stored feedModel is what the later load, show-more and error calls read; it is replaced
     * only on success, so an error keeps the previous model.
     */
    override fun apply(feedEither: Either<i>): Either<FeedModel> =
            when (feedEither) {
                is Either.Success -> Either.a.b(
                        FeedModel.create(
                                context = refreshFeedSwitch.owner.context,
                                configModel = configModel,
                                entity = feedEither.a(),
                                feedTemplate = refreshFeedSwitch.owner.feedTemplate,
                                lmState = refreshFeedSwitch.refreshModel.layoutManagerState)
                                .also { refreshFeedSwitch.owner.feedModel = it })
                is Either.Error -> Either.a.a(TokyoFeedDataException(configModel.isDeveloperModeEnabled, feedEither.a()))
            }
}
