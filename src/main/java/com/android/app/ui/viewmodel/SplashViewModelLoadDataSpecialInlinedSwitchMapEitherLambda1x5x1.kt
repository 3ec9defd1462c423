/*
 * Ignores the incoming Boolean and returns Either.a.b of the config given at construction for
 * every value.
 */
package com.android.app.ui.viewmodel

import com.android.app.ui.model.ConfigModel
import handroix.arch.Either
import io.reactivex.functions.Function

internal class SplashViewModelLoadDataSpecialInlinedSwitchMapEitherLambda1x5x1(private val config: ConfigModel) : Function<Boolean, Either<ConfigModel>> {
    override fun apply(it: Boolean) = Either.a.b(config)
}
