/*
 * Maps any Throwable to an Either.Error of ConfigModel carrying it, so the failure is returned
 * rather than rethrown.
 */
package com.android.app.ui.viewmodel

import com.android.app.ui.model.ConfigModel
import handroix.arch.Either
import io.reactivex.functions.Function

object SplashViewModelLoadDataSpecialInlinedSwitchMapEitherClosure1x2 : Function<Throwable, Either<ConfigModel>> {
    override fun apply(t: Throwable) = Either.Error(t)
}
