/*
 * Passes errors on as a one-item Observable and, on success, saves the push payload through
 * debugSaveLastPushPayloadUseCase before handing the model on; with no payload it skips the save
 * and emits the model at once.
 */
package com.android.app.ui.viewmodel

import com.android.app.ui.model.ConfigModel
import com.android.app.usecase.DebugSaveLastPushPayloadUseCase
import handroix.arch.Either
import io.reactivex.Observable
import io.reactivex.functions.Function
import timber.log.Timber

class SplashViewModelLoadDataSpecialInlinedSwitchMapEitherClosure1x11(private val loadData: SplashViewModelLoadDataClosure) : Function<Either<ConfigModel>, Observable<out Either<ConfigModel>>> {

    override fun apply(either: Either<ConfigModel>) = when (either) {
        is Either.Error -> Observable.just(either)
        is Either.Success -> {
            val model = either.a()
            when {
                // Null and empty payloads both take the skip branch, so the use case here only
                // receives non-empty text.
                loadData.pushPayload.isNullOrEmpty() -> {
                    Timber.tag(TAG).v("Push payload is empty. Save skipped.")
                    Observable.just(Either.a.b(model))
                }
                else -> {
                    loadData.viewModel.debugSaveLastPushPayloadUseCase.execute(DebugSaveLastPushPayloadUseCase.Params(loadData.pushPayload.orEmpty()))
                        .map { Either.a.b(model) }
                }
            }
        }
    }

    companion object {
        private const val TAG = "SplashViewModel"
    }
}
