/*
 * Passes an error straight on as a one-item Observable; on success it runs setFirstLaunchUseCase
 * and replaces each of its emissions with Either.a.b of the model, so the model flows on
 * unchanged.
 */
package com.android.app.ui.viewmodel

import com.android.app.ui.model.ConfigModel
import handroix.arch.Either
import io.reactivex.Observable
import io.reactivex.functions.Function

class SplashViewModelLoadDataSpecialInlinedSwitchMapEitherClosure1x1(private val loadData: SplashViewModelLoadDataClosure) : Function<Either<ConfigModel>, Observable<out Either<ConfigModel>>> {

    override fun apply(either: Either<ConfigModel>) = when (either) {
        is Either.Error -> Observable.just(either)
        is Either.Success -> {
            val model = either.a()
            loadData.viewModel.setFirstLaunchUseCase.execute(Unit).map { Either.a.b(model) }
        }
    }
}
