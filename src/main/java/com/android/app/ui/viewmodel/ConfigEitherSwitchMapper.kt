package com.android.app.ui.viewmodel

import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.RefreshModel
import handroix.arch.Either
import io.reactivex.Observable
import io.reactivex.functions.Function

class ConfigEitherSwitchMapper internal constructor(
    private val parent: FeedViewModelBindViewModelClosure2,
    internal val refreshModel: RefreshModel) : Function<Either<ConfigModel>, Observable<out Either<FeedModel>>> {

    internal val owner: FeedViewModel get() = parent.viewModel

    /**
     * An Error value is passed on unchanged and no feed request is made. Only the Success branch leads to
     * the empty feed or to a request.
     */
    override fun apply(configEither: Either<ConfigModel>): Observable<out Either<FeedModel>> {
        return when (configEither) {
            is Either.Error -> Observable.just(configEither)
            is Either.Success -> {
                val configModel = configEither.a()
                // Without a feed url or endpoint there is nothing to load, so an empty feed is emitted
                if (parent.viewModel.feedUrl.isBlank() && parent.viewModel.endPointType == null) {
                        Observable.just(Either.a.b(FeedModel.createEmpty(parent.viewModel.context, configModel, parent.viewModel.feedTemplate)))
                } else {
                    // forceRefresh comes from the RefreshModel captured at construction, so each
                    // refresh emission gets its own mapper and flag.
                    with(parent.viewModel) { getFeedUseCase
                            .execute(createFeedParams(configModel, refreshModel.forceRefresh)).callTriggerApi(configModel, parent.callTrigger) }
                        .map(FeedViewModelBindViewModelSpecialInlinedSwitchMapEitherLambda2x1x1(configModel, this))
                }
            }
        }
    }

}
