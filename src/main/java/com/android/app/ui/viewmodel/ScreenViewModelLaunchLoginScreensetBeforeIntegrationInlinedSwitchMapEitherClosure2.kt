/*
 * Maps a thrown error to Either.Error for an integration result, so a stream emits the failure
 * rather than terminating.
 */
package com.android.app.ui.viewmodel

import com.android.app.ui.model.IntegrationModel
import handroix.arch.Either
import io.reactivex.functions.Function

object ScreenViewModelLaunchLoginScreensetBeforeIntegrationInlinedSwitchMapEitherClosure2: Function<Throwable, Either<IntegrationModel>> {
    override fun apply(error: Throwable): Either<IntegrationModel> {
        return Either.Error(error)
    }
}
