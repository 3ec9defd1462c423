/*
 * Maps the config result to the splash result: an error passes through unchanged, while a success
 * is logged with its first-launch, starting-edition, paralympic and push payload values and
 * becomes an Either.Success of SplashModel.
 */
package com.android.app.ui.viewmodel

import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.SplashModel
import handroix.arch.Either
import io.reactivex.functions.Function
import timber.log.Timber

class SplashViewModelLoadDataSpecialInlinedMapEitherClosure1x1(private val loadData: SplashViewModelLoadDataClosure) : Function<Either<ConfigModel>, Either<SplashModel>> {

    override fun apply(either: Either<ConfigModel>) = when (either) {
        is Either.Error -> either
        is Either.Success -> {
            val model = either.a()
            Timber.tag(TAG).i(
                "firstLaunch=${model.appPreferences.isFirstLaunch}, " +
                    "startingEdition=${model.config.appConfig().startingEdition()}, " +
                    "paralympicUser=${model.appPreferences.isParalympicUser}, " +
                    "pushPayload=${loadData.pushPayload}"
            )
            // isUpdated, reached through the owning view model the closure holds, decides whether
            // the required version is met.
            Either.Success(SplashModel(model, loadData.viewModel.isUpdated(model)))
        }
    }

    companion object {
        private const val TAG = "SplashViewModel"
    }
}
