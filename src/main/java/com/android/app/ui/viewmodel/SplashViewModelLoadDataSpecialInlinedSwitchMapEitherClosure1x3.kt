package com.android.app.ui.viewmodel

import com.android.app.ui.model.ConfigModel
import com.android.app.usecase.InitGigyaUseCase
import handroix.arch.b_2
import io.reactivex.Observable
import io.reactivex.functions.Function

class SplashViewModelLoadDataSpecialInlinedSwitchMapEitherClosure1x3(private val loadData: SplashViewModelLoadDataClosure) : Function<b_2<ConfigModel>, Observable<out b_2<ConfigModel>>> {

    /**
     * Gigya init runs with the key from the loaded config. The model is re-emitted only after init
     * emits, so an earlier error skips init.
     */
    override fun apply(either: b_2<ConfigModel>) = when (either) {
        is b_2.b_3 -> Observable.just(either)
        is b_2.c_2 -> {
            val model = either.a()
            loadData.viewModel.initGigyaUseCase.execute(InitGigyaUseCase.Params(model.gigyaKey)).map { b_2.a.b(model) }
        }
    }
}
