package com.android.app.ui.viewmodel

import com.android.app.ui.model.ConfigModel
import handroix.arch.b_2
import io.reactivex.Observable
import io.reactivex.functions.Function

class SplashViewModelLoadDataSpecialInlinedSwitchMapEitherClosure1x1(private val loadData: SplashViewModelLoadDataClosure) : Function<b_2<ConfigModel>, Observable<out b_2<ConfigModel>>> {

    /**
     * An earlier error skips the first-launch step. On success the same model continues once that
     * step emits.
     */
    override fun apply(either: b_2<ConfigModel>) = when (either) {
        is b_2.b_3 -> Observable.just(either)
        is b_2.c_2 -> {
            val model = either.a()
            loadData.viewModel.setFirstLaunchUseCase.execute(Unit).map { b_2.a.b(model) }
        }
    }
}
