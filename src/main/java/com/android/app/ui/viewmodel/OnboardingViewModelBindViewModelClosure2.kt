/*
 * Turns each refresh request into a feed load. It asks the view model's config manager for the
 * config. With no endpoint type it emits an empty FeedModel; otherwise it runs the feed use case
 * and builds a FeedModel from the result. Config errors pass through unchanged, use-case errors
 * are wrapped in TokyoFeedDataException, and anything thrown becomes Either.Error through
 * onErrorReturn.
 */
package com.android.app.ui.viewmodel

import com.android.app.exceptions.TokyoFeedDataException
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.RefreshModel
import com.renrovo.android.feed.usecase.GetFeedUseCase
import handroix.arch.Either
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class OnboardingViewModelBindViewModelClosure2(private val viewModel: OnboardingViewModel) : Function<RefreshModel, ObservableSource<out Either<FeedModel>>> {
    override fun apply(refreshModel: RefreshModel): ObservableSource<out Either<FeedModel>> {
        // Because this is switchMap, a new config emission drops the feed load still running for
        // the previous one, so only the latest config's feed arrives.
        return viewModel.configManager.get(viewModel.loadingResource).switchMap {
            when (it) {
                is Either.Success -> {
                    val configModel = it.a()
                    if (viewModel.endPointType == null) {
                        Observable.just(Either.a.b(FeedModel.createEmpty(viewModel.context, configModel)))
                    } else {
                        viewModel.getFeedUseCase.execute(GetFeedUseCase.a_2(configModel.getFeedUrl("", viewModel.endPointType), configModel.config, configModel.filters, refreshModel.forceRefresh)).map {
                            when (it) {
                                is Either.Success -> FeedModel.create(viewModel.context, configModel, it.a()).let {
                                    // Every successful load overwrites modelResult before the
                                    // wrapped value is emitted downstream.
                                    viewModel.modelResult = it
                                    Either.a.b(it)
                                }
                                is Either.Error -> Either.a.a<FeedModel>(TokyoFeedDataException(configModel.appPreferences.isDeveloperModeEnabled, it.a()))
                            }
                        }
                    }
                }
                is Either.Error -> Observable.just(it)
            }
        }.onErrorReturn { Either.Error(it) }
    }
}
