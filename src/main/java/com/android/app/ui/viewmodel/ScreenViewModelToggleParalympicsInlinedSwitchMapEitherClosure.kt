package com.android.app.ui.viewmodel

import com.android.app.ui.model.ConfigModel
import com.android.app.usecase.ToggleParalympicUseCase

import handroix.arch.b_2

import io.reactivex.Observable
import io.reactivex.functions.Function

class ScreenViewModelToggleParalympicsInlinedSwitchMapEitherClosure(
    private val viewModel: ScreenViewModel
) : Function<b_2<out ConfigModel>, Observable<out b_2<Boolean>>> {
    override fun apply(either: b_2<out ConfigModel>): Observable<out b_2<Boolean>> {
        // b_3 is passed through unchanged, so neither use case runs when the config step already
        // produced b_3.
        return when (either) {
            is b_2.b_3 -> {
                Observable.just(either)
            }

            is b_2.c_2 -> {
                val config = either.a()
                // The toggle is driven by config.isParalympicDefault().
                viewModel.toggleParalympicUseCase.execute(
                    ToggleParalympicUseCase.Params(
                        config.config.isParalympicDefault()
                    )
                ).concatMap { toggleValue ->
                    // Clear section filters, then emit the toggled value
                    viewModel.clearSectionFiltersUseCase.execute(Unit)
                        .map {
                            b_2.a.b(toggleValue)
                        }
                }
            }
        }
    }
}
