package com.android.app.ui.viewmodel

import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.RefreshModel
import handroix.arch.Either
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class FeedViewModelBindViewModelClosure2(
    internal val viewModel: FeedViewModel,
    internal val callTrigger: Boolean)
    : Function<RefreshModel, ObservableSource<out Either<FeedModel>>> {

    /**
     * switchMap drops an in-flight feed request when config emits again. onErrorReturn turns an
     * error from config or feed into a final Error value.
     */
    override fun apply(refreshModel: RefreshModel): ObservableSource<out Either<FeedModel>> {
        return viewModel.configManager.get(viewModel.loadingResource)
            .switchMap(ConfigEitherSwitchMapper(this, refreshModel))
            .onErrorReturn(ThrowableToErrorEither)
    }
}
