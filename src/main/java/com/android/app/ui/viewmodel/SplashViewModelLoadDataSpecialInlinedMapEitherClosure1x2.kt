/*
 * Passes any Throwable to Either.a.a typed for SplashModel, giving the error path a result value.
 */
package com.android.app.ui.viewmodel

import com.android.app.ui.model.SplashModel
import handroix.arch.Either
import io.reactivex.functions.Function

object SplashViewModelLoadDataSpecialInlinedMapEitherClosure1x2 : Function<Throwable, Either<SplashModel>> {
    override fun apply(t: Throwable) = Either.a.a<SplashModel>(t)
}
