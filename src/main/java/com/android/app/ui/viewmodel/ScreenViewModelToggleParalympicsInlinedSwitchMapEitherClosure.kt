package com.android.app.ui.viewmodel

import com.android.app.ui.model.ConfigModel
import com.android.app.usecase.ToggleParalympicUseCase

import handroix.arch.Either

import io.reactivex.Observable
import io.reactivex.functions.Function

class ScreenViewModelToggleParalympicsInlinedSwitchMapEitherClosure(
    private val viewModel: ScreenViewModel
) : Function<Either<out ConfigModel>, Observable<out Either<Boolean>>> {
    override fun apply(either: Either<out ConfigModel>): Observable<out Either<Boolean>> {
        // Error is passed through unchanged, so neither use case runs when the config step already
        // produced Error.
        return when (either) {
            is Either.Error -> {
                Observable.just(either)
            }

            is Either.Success -> {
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
                            Either.a.b(toggleValue)
                        }
                }
            }
        }
    }
}
