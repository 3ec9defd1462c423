/*
 * Maps a thrown error to an integration Either built by Either.a.a, so a stream emits it instead
 * of failing.
 */
package com.android.app.ui.viewmodel

import com.android.app.ui.model.IntegrationModel
import handroix.arch.Either
import io.reactivex.functions.Function

object ScreenViewModelLaunchIntegrationInlinedMapEitherClosure2: Function<Throwable, Either<IntegrationModel>> {
    override fun apply(error: Throwable): Either<IntegrationModel> {
        return Either.a.a(error)
    }
}
