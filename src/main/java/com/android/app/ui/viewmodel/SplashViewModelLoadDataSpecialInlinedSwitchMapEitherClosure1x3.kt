/*
 * Passes errors on as a one-item Observable; on success it runs initGigyaUseCase with the model's
 * gigyaKey and maps each emission back to Either.a.b of the model, so the model continues
 * unchanged.
 */
package com.android.app.ui.viewmodel

import com.android.app.ui.model.ConfigModel
import com.android.app.usecase.InitGigyaUseCase
import handroix.arch.Either
import io.reactivex.Observable
import io.reactivex.functions.Function

class SplashViewModelLoadDataSpecialInlinedSwitchMapEitherClosure1x3(private val loadData: SplashViewModelLoadDataClosure) : Function<Either<ConfigModel>, Observable<out Either<ConfigModel>>> {

    override fun apply(either: Either<ConfigModel>) = when (either) {
        is Either.Error -> Observable.just(either)
        is Either.Success -> {
            val model = either.a()
            loadData.viewModel.initGigyaUseCase.execute(InitGigyaUseCase.Params(model.gigyaKey)).map { Either.a.b(model) }
        }
    }
}
