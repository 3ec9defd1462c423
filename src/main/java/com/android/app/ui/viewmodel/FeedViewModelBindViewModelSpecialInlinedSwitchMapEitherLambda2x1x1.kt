package com.android.app.ui.viewmodel

import com.android.app.exceptions.TokyoFeedDataException
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.FeedModel
import com.renrovo.android.feed.entity.i

import handroix.arch.b_2

import io.reactivex.functions.Function

/**
 * @param [configModel] contains the configuration of the app
 * @param [refreshFeedSwitch] gives access to the view model and the current refresh request
 */
internal class FeedViewModelBindViewModelSpecialInlinedSwitchMapEitherLambda2x1x1(
        private val configModel: ConfigModel,
        private val refreshFeedSwitch: ConfigEitherSwitchMapper) : Function<b_2<i>, b_2<FeedModel>> {

    /**
     * On success, the built model is also stored on the owner, so that later calls such as
     * loadMore and saveErrorAndRefresh act on it. On failure, the cause is wrapped together with
     * the developer-mode flag from this config.
     */
    override fun apply(feedEither: b_2<i>): b_2<FeedModel> =
            when (feedEither) {
                is b_2.c_2 -> b_2.a.b(
                        FeedModel.create(
                                context = refreshFeedSwitch.owner.context,
                                configModel = configModel,
                                entity = feedEither.a(),
                                feedTemplate = refreshFeedSwitch.owner.feedTemplate,
                                lmState = refreshFeedSwitch.refreshModel.layoutManagerState)
                                .also { refreshFeedSwitch.owner.feedModel = it })
                is b_2.b_3 -> b_2.a.a(TokyoFeedDataException(configModel.isDeveloperModeEnabled, feedEither.a()))
            }
}
