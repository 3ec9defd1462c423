/*
 * Turns any Throwable into a pair-typed Either through Either.a.a, so a failure can be carried as
 * a value of the Success type.
 */
package com.android.app.framework.manager.analytics

import com.android.app.ui.model.ConfigModel
import com.renrovo.android.feed.entity.b_2
import io.reactivex.functions.Function

object AnalyticsManagerInitSpecialInlinedMapEitherClosure2x2 :
    Function<Throwable, handroix.arch.Either<Pair<ConfigModel, b_2>>> {

    override fun apply(t: Throwable): handroix.arch.Either<Pair<ConfigModel, b_2>> =
        handroix.arch.Either.a.a(t)
}
