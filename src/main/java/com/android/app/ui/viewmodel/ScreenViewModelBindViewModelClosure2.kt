/*
 * Turns each refresh request into a stream of feed results for the screen. It waits for the config
 * that the config manager returns for the loading resource. A config error passes straight on.
 * Otherwise it either builds a feed model from an empty entity or runs the feed use case with the
 * config's URL, filters and the request's forceRefresh flag. Anything thrown in the chain is
 * emitted as Either.Error instead of ending the stream.
 */
package com.android.app.ui.viewmodel

import com.android.app.exceptions.TokyoFeedDataException
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.RefreshModel
import com.renrovo.android.feed.entity.i
import com.renrovo.android.feed.usecase.GetFeedUseCase
import handroix.arch.Either
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ScreenViewModelBindViewModelClosure2(private val viewModel: ScreenViewModel): Function<RefreshModel, ObservableSource<out Either<FeedModel>>> {
    override fun apply(refreshModel: RefreshModel): ObservableSource<out Either<FeedModel>> {
        // switchMap drops an unfinished feed request whenever the config stream emits again, so
        // only the latest config drives the result.
        return viewModel.configManager.get(viewModel.loadingResource).switchMap { configModelEither ->
            when (configModelEither) {
                is Either.Error -> {
                    Observable.just(configModelEither)
                }
                is Either.Success -> {
                    val configModel = configModelEither.a()
                    // Without a feed URL or endpoint, build the model from an empty feed entity
                    if (viewModel.feedUrl.isBlank() && viewModel.endPointType == null) {
                        Observable.just(Either.a.b(FeedModel.create(viewModel.context, configModel, i(), viewModel.feedTemplate)))
                    } else {
                        viewModel.getFeedUseCase.execute(GetFeedUseCase.a_2(configModel.getFeedUrl(viewModel.feedUrl, viewModel.endPointType), configModel.config, configModel.filters, refreshModel.forceRefresh)).map { entity ->
                            when (entity) {
                                is Either.Success -> {
                                    val feedModel = FeedModel.create(viewModel.context, configModel, entity.a(), viewModel.feedTemplate)
                                    // A successful fetch also writes the built model into the view
                                    // model's modelResult, so this function changes shared
                                    // view-model state as well as emitting.
                                    viewModel.modelResult = feedModel
                                    Either.a.b(feedModel)
                                }
                                is Either.Error -> {
                                    Either.a.a(TokyoFeedDataException(configModel.appPreferences.isDeveloperModeEnabled, entity.a()))
                                }
                            }
                        }
                    }
                }
            }
        }
        .onErrorReturn { error -> Either.Error(error) }
    }
}
