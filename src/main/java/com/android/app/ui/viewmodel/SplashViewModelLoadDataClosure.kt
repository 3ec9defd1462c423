/*
 * Implements an RxJava Function that builds the splash loading chain. It fetches the config
 * through the view model's configManager, then runs the view model's use cases in a fixed order:
 * first disabling developer mode, then updating the territory topic, then applying analytics. A
 * successful Either carries the config from one step to the next, while an Error skips each
 * remaining step's work. The final map turns the result into a SplashModel, and the chain reads
 * viewModel fields and pushPayload as it goes.
 */
package com.android.app.ui.viewmodel

import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.SplashModel

import handroix.arch.Either

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Loads the splash data as a chain of steps, each passing on a Either result, so a failure at one
 * step is carried to the end rather than ending the stream.
 */
class SplashViewModelLoadDataClosure(
    val viewModel: SplashViewModel,
    val pushPayload: String?
) : Function<Boolean, ObservableSource<out Either<SplashModel>>> {
    /**
     * The Boolean argument is never read; each call assembles a new chain starting from
     * configManager.get.
     */
    override fun apply(it: Boolean): ObservableSource<out Either<SplashModel>> {
        // Every switchMap below is followed by onErrorReturn, so a thrown error becomes a Either.Error
        // value and the later steps pass it along unchanged.
        return viewModel.configManager.get(viewModel.loadingResource, true)
            .switchMap(SplashViewModelLoadDataSpecialInlinedSwitchMapEitherClosure1x1(this))
            .onErrorReturn(SplashViewModelLoadDataSpecialInlinedSwitchMapEitherClosure1x2)
            .switchMap(SplashViewModelLoadDataSpecialInlinedSwitchMapEitherClosure1x3(this))
            .onErrorReturn(SplashViewModelLoadDataSpecialInlinedSwitchMapEitherClosure1x4)
            .switchMap { either: Either<ConfigModel> ->
                when (either) {
                    is Either.Error -> {
                        // An Error skips the developer-mode use case and is re-emitted unchanged,
                        // typed as ConfigModel so every switchMap stage has the same element type.
                        Observable.just<Either<ConfigModel>>(either)
                    }
                    is Either.Success -> {
                        // The config is handed to the mapping closure, whose output must be an
                        // Either<ConfigModel> for the next stage.
                        val config = either.a()
                        viewModel.disableDeveloperModeUseCase
                            .execute(viewModel.disableDevModeParams)
                            .map(SplashViewModelLoadDataSpecialInlinedSwitchMapEitherLambda1x5x1(config))
                    }
                }
            }
            .onErrorReturn { t ->
                Either.Error(t)
            }
            .switchMap { either: Either<ConfigModel> ->
                when (either) {
                    is Either.Error -> {
                        Observable.just<Either<ConfigModel>>(either)
                    }
                    is Either.Success -> {
                        val config = either.a()
                        // The use case's own emissions are discarded; each one is replaced by
                        // Either.a.b(config), so only the config moves on.
                        viewModel.updateTerritoryTopicUseCase
                            .execute(Unit)
                            .map { Either.a.b(config) }
                    }
                }
            }
            .onErrorReturn { t ->
                Either.Error(t)
            }
            .switchMap { either: Either<ConfigModel> ->
                when (either) {
                    is Either.Error -> {
                        // Same pass-through as above: the analytics step runs only for a Success.
                        Observable.just<Either<ConfigModel>>(either)
                    }
                    is Either.Success -> {
                        // doOnNext runs manageAnalytics once per config before the map, so it
                        // happens before later stages see the config.
                        val config = either.a()
                        // apply the stored tracking preference before passing the config on
                        Observable.just(config.appPreferences.isTrackingEnabled)
                            .doOnNext { viewModel.manageAnalytics(it) }
                            .map { Either.a.b(config) }
                    }
                }
            }
            .onErrorReturn(SplashViewModelLoadDataSpecialInlinedSwitchMapEitherClosure1x10)
            .switchMap(SplashViewModelLoadDataSpecialInlinedSwitchMapEitherClosure1x11(this))
            .onErrorReturn(SplashViewModelLoadDataSpecialInlinedSwitchMapEitherClosure1x12)
            .map(SplashViewModelLoadDataSpecialInlinedMapEitherClosure1x1(this))
            .onErrorReturn(SplashViewModelLoadDataSpecialInlinedMapEitherClosure1x2)
    }
}
